/*
 * Maps Android layout resource ids and root-view tags to the data-binding classes of this app
 * module. getDataBinder turns a resource id into a local code from 1 to 45 through
 * INTERNAL_LAYOUT_ID_LOOKUP. It then checks the view's tag against the matching "layout/<name>_0"
 * string before it builds the binding. getLayoutId goes the other way, from that same tag string
 * back to the resource id, through InnerLayoutIdLookup. convertBrIdToString turns small BR ids
 * into names, and collectDependencies returns four further mappers for layouts this one does not
 * list. Every table is static, filled once by a class initializer, and the methods here only read
 * it.
 */
package com.zalranex.dangjiang.haigong;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import com.zalranex.dangjiang.haigong.databinding.ActivityExcellentCourseTabBindingImpl;
import com.zalranex.dangjiang.haigong.databinding.ActivityFeedbackBindingImpl;
import com.zalranex.dangjiang.haigong.databinding.ActivityModifyPasswordBindingImpl;
import com.zalranex.dangjiang.haigong.databinding.ActivityMyCommentTabLayoutBindingImpl;
import com.zalranex.dangjiang.haigong.databinding.ActivityMyMessageDetailBindingImpl;
import com.zalranex.dangjiang.haigong.databinding.ActivityNewsImageDetailsBindingImpl;
import com.zalranex.dangjiang.haigong.databinding.ActivityRankingBindingImpl;
import com.zalranex.dangjiang.haigong.databinding.ActivityRegisterBindingImpl;
import com.zalranex.dangjiang.haigong.databinding.ActivityWeatherDetailBindingImpl;
import com.zalranex.dangjiang.haigong.databinding.BottomCommentLayoutBindingImpl;
import com.zalranex.dangjiang.haigong.databinding.CommentSelectUsersItemBindingImpl;
import com.zalranex.dangjiang.haigong.databinding.CompanyChildRankingHeaderBindingImpl;
import com.zalranex.dangjiang.haigong.databinding.CompanyRankingHeaderBindingImpl;
import com.zalranex.dangjiang.haigong.databinding.DialogAppSharedBindingImpl;
import com.zalranex.dangjiang.haigong.databinding.DialogWordPreviewBindingImpl;
import com.zalranex.dangjiang.haigong.databinding.ExperienceListItemBindingImpl;
import com.zalranex.dangjiang.haigong.databinding.Fragment1BindingImpl;
import com.zalranex.dangjiang.haigong.databinding.FragmentEducationBindingImpl;
import com.zalranex.dangjiang.haigong.databinding.FragmentFunctionTabBindingImpl;
import com.zalranex.dangjiang.haigong.databinding.FragmentMsgBindingImpl;
import com.zalranex.dangjiang.haigong.databinding.FragmentNewsListBindingImpl;
import com.zalranex.dangjiang.haigong.databinding.FragmentOreganizationBindingImpl;
import com.zalranex.dangjiang.haigong.databinding.FragmentOrganzationSpaceBindingImpl;
import com.zalranex.dangjiang.haigong.databinding.FragmentTwoAbsoluteBindingImpl;
import com.zalranex.dangjiang.haigong.databinding.FragmentWonderfulVoiceIntroductionBindingImpl;
import com.zalranex.dangjiang.haigong.databinding.ImageDetailItemBindingImpl;
import com.zalranex.dangjiang.haigong.databinding.ItemInfomBindingImpl;
import com.zalranex.dangjiang.haigong.databinding.ItemKccomentsBindingImpl;
import com.zalranex.dangjiang.haigong.databinding.ItemMycomentsBindingImpl;
import com.zalranex.dangjiang.haigong.databinding.ItemRankingBindingImpl;
import com.zalranex.dangjiang.haigong.databinding.NetworkOrganizationActivityBindingImpl;
import com.zalranex.dangjiang.haigong.databinding.NewsImagesItemBindingImpl;
import com.zalranex.dangjiang.haigong.databinding.NewsNavigationItemBindingImpl;
import com.zalranex.dangjiang.haigong.databinding.NewsSpecialItemBindingImpl;
import com.zalranex.dangjiang.haigong.databinding.NewsTablayoutViewpagerBindingImpl;
import com.zalranex.dangjiang.haigong.databinding.PersonRankingHeaderBindingImpl;
import com.zalranex.dangjiang.haigong.databinding.ShanWuGongKaiFileListItemBindingImpl;
import com.zalranex.dangjiang.haigong.databinding.ShanWuGongKaiItemBindingImpl;
import com.zalranex.dangjiang.haigong.databinding.ShowPerformanceDetailItemBindingImpl;
import com.zalranex.dangjiang.haigong.databinding.ShowPerformanceItemBindingImpl;
import com.zalranex.dangjiang.haigong.databinding.ShowPerformancedetailTabBindingImpl;
import com.zalranex.dangjiang.haigong.databinding.UnitSelectActivityBindingImpl;
import com.zalranex.dangjiang.haigong.databinding.VariousRegionsItemBindingImpl;
import com.zalranex.dangjiang.haigong.databinding.WeatherDetailListItemBindingImpl;
import com.zalranex.dangjiang.haigong.databinding.WonderfulVoicePlayActivityBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Implements the data binding library's DataBinderMapper for one module. Three places must stay in
 * step: the local code constants with the INTERNAL_LAYOUT_ID_LOOKUP block, the switch in
 * getDataBinder, and the InnerLayoutIdLookup block. Adding a layout means a new constant, one put
 * in each static block and one new case. Leaving out any one of them makes that layout resolve to
 * null or to an exception.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local codes run from 1 to 45 in the order the layouts are registered. Zero is never used as a
   * code, because SparseIntArray.get returns 0 for a missing key, and getDataBinder reads 0 as
   * "layout not handled here".
   */
  private static final int LAYOUT_ACTIVITYEXCELLENTCOURSETAB = 1;

  private static final int LAYOUT_ACTIVITYFEEDBACK = 2;

  private static final int LAYOUT_ACTIVITYMODIFYPASSWORD = 3;

  private static final int LAYOUT_ACTIVITYMYCOMMENTTABLAYOUT = 4;

  private static final int LAYOUT_ACTIVITYMYMESSAGEDETAIL = 5;

  private static final int LAYOUT_ACTIVITYNEWSIMAGEDETAILS = 6;

  private static final int LAYOUT_ACTIVITYRANKING = 7;

  private static final int LAYOUT_ACTIVITYREGISTER = 8;

  private static final int LAYOUT_ACTIVITYWEATHERDETAIL = 9;

  private static final int LAYOUT_BOTTOMCOMMENTLAYOUT = 10;

  private static final int LAYOUT_COMMENTSELECTUSERSITEM = 11;

  private static final int LAYOUT_COMPANYCHILDRANKINGHEADER = 12;

  private static final int LAYOUT_COMPANYRANKINGHEADER = 13;

  private static final int LAYOUT_DIALOGAPPSHARED = 14;

  private static final int LAYOUT_DIALOGWORDPREVIEW = 15;

  private static final int LAYOUT_EXPERIENCELISTITEM = 16;

  private static final int LAYOUT_FRAGMENT1 = 17;

  private static final int LAYOUT_FRAGMENTEDUCATION = 18;

  private static final int LAYOUT_FRAGMENTFUNCTIONTAB = 19;

  private static final int LAYOUT_FRAGMENTMSG = 20;

  private static final int LAYOUT_FRAGMENTNEWSLIST = 21;

  private static final int LAYOUT_FRAGMENTOREGANIZATION = 22;

  private static final int LAYOUT_FRAGMENTORGANZATIONSPACE = 23;

  private static final int LAYOUT_FRAGMENTTWOABSOLUTE = 24;

  private static final int LAYOUT_FRAGMENTWONDERFULVOICEINTRODUCTION = 25;

  private static final int LAYOUT_IMAGEDETAILITEM = 26;

  private static final int LAYOUT_ITEMINFOM = 27;

  private static final int LAYOUT_ITEMKCCOMENTS = 28;

  private static final int LAYOUT_ITEMMYCOMENTS = 29;

  private static final int LAYOUT_ITEMRANKING = 30;

  private static final int LAYOUT_NETWORKORGANIZATIONACTIVITY = 31;

  private static final int LAYOUT_NEWSIMAGESITEM = 32;

  private static final int LAYOUT_NEWSNAVIGATIONITEM = 33;

  private static final int LAYOUT_NEWSSPECIALITEM = 34;

  private static final int LAYOUT_NEWSTABLAYOUTVIEWPAGER = 35;

  private static final int LAYOUT_PERSONRANKINGHEADER = 36;

  private static final int LAYOUT_SHANWUGONGKAIFILELISTITEM = 37;

  private static final int LAYOUT_SHANWUGONGKAIITEM = 38;

  private static final int LAYOUT_SHOWPERFORMANCEDETAILITEM = 39;

  private static final int LAYOUT_SHOWPERFORMANCEITEM = 40;

  private static final int LAYOUT_SHOWPERFORMANCEDETAILTAB = 41;

  private static final int LAYOUT_UNITSELECTACTIVITY = 42;

  private static final int LAYOUT_VARIOUSREGIONSITEM = 43;

  private static final int LAYOUT_WEATHERDETAILLISTITEM = 44;

  /**
   * The highest code, 45, equals the count of layouts and the capacity passed to both lookup
   * tables. A new layout takes code 46 and must also get a case in getDataBinder.
   */
  private static final int LAYOUT_WONDERFULVOICEPLAYACTIVITY = 45;

  /**
   * Keys are R.layout resource ids and values are the local codes above. Resource ids are large,
   * scattered ints, so a sparse map holds them without an array sized to the id value. Capacity 45
   * fits every entry put in the block below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(45);

  static {
    // The puts run in code order, but lookups do not depend on that order. SparseIntArray keeps
    // its keys sorted and finds them by binary search, so any put sequence gives the same table.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalranex.dangjiang.haigong.R.layout.activity_excellent_course_tab, LAYOUT_ACTIVITYEXCELLENTCOURSETAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalranex.dangjiang.haigong.R.layout.activity_feedback, LAYOUT_ACTIVITYFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalranex.dangjiang.haigong.R.layout.activity_modify_password, LAYOUT_ACTIVITYMODIFYPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalranex.dangjiang.haigong.R.layout.activity_my_comment_tab_layout, LAYOUT_ACTIVITYMYCOMMENTTABLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalranex.dangjiang.haigong.R.layout.activity_my_message_detail, LAYOUT_ACTIVITYMYMESSAGEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalranex.dangjiang.haigong.R.layout.activity_news_image_details, LAYOUT_ACTIVITYNEWSIMAGEDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalranex.dangjiang.haigong.R.layout.activity_ranking, LAYOUT_ACTIVITYRANKING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalranex.dangjiang.haigong.R.layout.activity_register, LAYOUT_ACTIVITYREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalranex.dangjiang.haigong.R.layout.activity_weather_detail, LAYOUT_ACTIVITYWEATHERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalranex.dangjiang.haigong.R.layout.bottom_comment_layout, LAYOUT_BOTTOMCOMMENTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalranex.dangjiang.haigong.R.layout.comment_select_users_item, LAYOUT_COMMENTSELECTUSERSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalranex.dangjiang.haigong.R.layout.company_child_ranking_header, LAYOUT_COMPANYCHILDRANKINGHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalranex.dangjiang.haigong.R.layout.company_ranking_header, LAYOUT_COMPANYRANKINGHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalranex.dangjiang.haigong.R.layout.dialog_app_shared, LAYOUT_DIALOGAPPSHARED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalranex.dangjiang.haigong.R.layout.dialog_word_preview, LAYOUT_DIALOGWORDPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalranex.dangjiang.haigong.R.layout.experience_list_item, LAYOUT_EXPERIENCELISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalranex.dangjiang.haigong.R.layout.fragment1, LAYOUT_FRAGMENT1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalranex.dangjiang.haigong.R.layout.fragment_education, LAYOUT_FRAGMENTEDUCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalranex.dangjiang.haigong.R.layout.fragment_function_tab, LAYOUT_FRAGMENTFUNCTIONTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalranex.dangjiang.haigong.R.layout.fragment_msg, LAYOUT_FRAGMENTMSG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalranex.dangjiang.haigong.R.layout.fragment_news_list, LAYOUT_FRAGMENTNEWSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalranex.dangjiang.haigong.R.layout.fragment_oreganization, LAYOUT_FRAGMENTOREGANIZATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalranex.dangjiang.haigong.R.layout.fragment_organzation_space, LAYOUT_FRAGMENTORGANZATIONSPACE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalranex.dangjiang.haigong.R.layout.fragment_two_absolute, LAYOUT_FRAGMENTTWOABSOLUTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalranex.dangjiang.haigong.R.layout.fragment_wonderful_voice_introduction, LAYOUT_FRAGMENTWONDERFULVOICEINTRODUCTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalranex.dangjiang.haigong.R.layout.image_detail_item, LAYOUT_IMAGEDETAILITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalranex.dangjiang.haigong.R.layout.item_infom, LAYOUT_ITEMINFOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalranex.dangjiang.haigong.R.layout.item_kccoments, LAYOUT_ITEMKCCOMENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalranex.dangjiang.haigong.R.layout.item_mycoments, LAYOUT_ITEMMYCOMENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalranex.dangjiang.haigong.R.layout.item_ranking, LAYOUT_ITEMRANKING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalranex.dangjiang.haigong.R.layout.network_organization_activity, LAYOUT_NETWORKORGANIZATIONACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalranex.dangjiang.haigong.R.layout.news_images_item, LAYOUT_NEWSIMAGESITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalranex.dangjiang.haigong.R.layout.news_navigation_item, LAYOUT_NEWSNAVIGATIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalranex.dangjiang.haigong.R.layout.news_special_item, LAYOUT_NEWSSPECIALITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalranex.dangjiang.haigong.R.layout.news_tablayout_viewpager, LAYOUT_NEWSTABLAYOUTVIEWPAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalranex.dangjiang.haigong.R.layout.person_ranking_header, LAYOUT_PERSONRANKINGHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalranex.dangjiang.haigong.R.layout.shan_wu_gong_kai_file_list_item, LAYOUT_SHANWUGONGKAIFILELISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalranex.dangjiang.haigong.R.layout.shan_wu_gong_kai_item, LAYOUT_SHANWUGONGKAIITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalranex.dangjiang.haigong.R.layout.show_performance_detail_item, LAYOUT_SHOWPERFORMANCEDETAILITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalranex.dangjiang.haigong.R.layout.show_performance_item, LAYOUT_SHOWPERFORMANCEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalranex.dangjiang.haigong.R.layout.show_performancedetail_tab, LAYOUT_SHOWPERFORMANCEDETAILTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalranex.dangjiang.haigong.R.layout.unit_select_activity, LAYOUT_UNITSELECTACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalranex.dangjiang.haigong.R.layout.various_regions_item, LAYOUT_VARIOUSREGIONSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalranex.dangjiang.haigong.R.layout.weather_detail_list_item, LAYOUT_WEATHERDETAILLISTITEM);
    // This last put brings the table to 45 entries. If a layout is missing here, getDataBinder
    // returns null for it even when InnerLayoutIdLookup still maps its tag, so both blocks have to
    // be edited together.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalranex.dangjiang.haigong.R.layout.wonderful_voice_play_activity, LAYOUT_WONDERFULVOICEPLAYACTIVITY);
  }

  /**
   * Builds the binding for a single inflated root view. The layout id first selects a case, and
   * the view's tag must then equal that layout's "layout/<name>_0" string. If the id is unknown
   * the result is null and the tag is never read. If the id is known, a missing or mismatched tag
   * throws instead of returning null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An id absent from the table reads as 0. For example, passing R.layout.activity_feedback
    // gives 2, which selects the LAYOUT_ACTIVITYFEEDBACK case, while an id from another module's
    // layout gives 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only codes 1 to 45 pass this check. Every other id falls straight through to the null return
    // at the end, which leaves room for the dependency mappers to handle it.
    if(localizedLayoutId > 0) {
      // The tag is read only once a layout is recognized. A view with no tag is therefore fine for
      // foreign layouts but fatal for this module's layouts.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case compares the tag with one fixed string and then constructs one BindingImpl class
      // with the same component and view. Cases match by value, so their order in the switch has
      // no effect.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYEXCELLENTCOURSETAB: {
          // Calling equals on the string literal keeps the check working when the tag is some
          // other Object type. A tag of, say, an Integer just compares false and reaches the throw
          // below rather than failing with a cast error.
          if ("layout/activity_excellent_course_tab_0".equals(tag)) {
            return new ActivityExcellentCourseTabBindingImpl(component, view);
          }
          // The message includes the received tag. A view inflated from a different layout, for
          // example one tagged "layout/activity_register_0", shows up here by name, which makes
          // the mix-up easy to trace.
          throw new IllegalArgumentException("The tag for activity_excellent_course_tab is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFEEDBACK: {
          if ("layout/activity_feedback_0".equals(tag)) {
            return new ActivityFeedbackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_feedback is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMODIFYPASSWORD: {
          if ("layout/activity_modify_password_0".equals(tag)) {
            return new ActivityModifyPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_modify_password is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYCOMMENTTABLAYOUT: {
          if ("layout/activity_my_comment_tab_layout_0".equals(tag)) {
            return new ActivityMyCommentTabLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_comment_tab_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYMESSAGEDETAIL: {
          if ("layout/activity_my_message_detail_0".equals(tag)) {
            return new ActivityMyMessageDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_message_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNEWSIMAGEDETAILS: {
          if ("layout/activity_news_image_details_0".equals(tag)) {
            return new ActivityNewsImageDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_news_image_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRANKING: {
          if ("layout/activity_ranking_0".equals(tag)) {
            return new ActivityRankingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_ranking is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREGISTER: {
          if ("layout/activity_register_0".equals(tag)) {
            return new ActivityRegisterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_register is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWEATHERDETAIL: {
          if ("layout/activity_weather_detail_0".equals(tag)) {
            return new ActivityWeatherDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_weather_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMCOMMENTLAYOUT: {
          if ("layout/bottom_comment_layout_0".equals(tag)) {
            return new BottomCommentLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_comment_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMENTSELECTUSERSITEM: {
          if ("layout/comment_select_users_item_0".equals(tag)) {
            return new CommentSelectUsersItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for comment_select_users_item is invalid. Received: " + tag);
        }
        case  LAYOUT_COMPANYCHILDRANKINGHEADER: {
          if ("layout/company_child_ranking_header_0".equals(tag)) {
            return new CompanyChildRankingHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for company_child_ranking_header is invalid. Received: " + tag);
        }
        case  LAYOUT_COMPANYRANKINGHEADER: {
          if ("layout/company_ranking_header_0".equals(tag)) {
            return new CompanyRankingHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for company_ranking_header is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGAPPSHARED: {
          if ("layout/dialog_app_shared_0".equals(tag)) {
            return new DialogAppSharedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_app_shared is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGWORDPREVIEW: {
          if ("layout/dialog_word_preview_0".equals(tag)) {
            return new DialogWordPreviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_word_preview is invalid. Received: " + tag);
        }
        case  LAYOUT_EXPERIENCELISTITEM: {
          if ("layout/experience_list_item_0".equals(tag)) {
            return new ExperienceListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for experience_list_item is invalid. Received: " + tag);
        }
        // This layout name has no underscore before its digit, but the rule is the same: the tag
        // is the full name followed by "_0", giving "layout/fragment1_0".
        case  LAYOUT_FRAGMENT1: {
          if ("layout/fragment1_0".equals(tag)) {
            return new Fragment1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment1 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEDUCATION: {
          if ("layout/fragment_education_0".equals(tag)) {
            return new FragmentEducationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_education is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFUNCTIONTAB: {
          if ("layout/fragment_function_tab_0".equals(tag)) {
            return new FragmentFunctionTabBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_function_tab is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMSG: {
          if ("layout/fragment_msg_0".equals(tag)) {
            return new FragmentMsgBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_msg is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNEWSLIST: {
          if ("layout/fragment_news_list_0".equals(tag)) {
            return new FragmentNewsListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_news_list is invalid. Received: " + tag);
        }
        // Constant, tag and class names keep the layout's spelling exactly as it stands. The tag
        // literal must match the resource name character for character, or this case throws even
        // for the correct view.
        case  LAYOUT_FRAGMENTOREGANIZATION: {
          if ("layout/fragment_oreganization_0".equals(tag)) {
            return new FragmentOreganizationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_oreganization is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTORGANZATIONSPACE: {
          if ("layout/fragment_organzation_space_0".equals(tag)) {
            return new FragmentOrganzationSpaceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_organzation_space is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTWOABSOLUTE: {
          if ("layout/fragment_two_absolute_0".equals(tag)) {
            return new FragmentTwoAbsoluteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_two_absolute is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWONDERFULVOICEINTRODUCTION: {
          if ("layout/fragment_wonderful_voice_introduction_0".equals(tag)) {
            return new FragmentWonderfulVoiceIntroductionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_wonderful_voice_introduction is invalid. Received: " + tag);
        }
        case  LAYOUT_IMAGEDETAILITEM: {
          if ("layout/image_detail_item_0".equals(tag)) {
            return new ImageDetailItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for image_detail_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMINFOM: {
          if ("layout/item_infom_0".equals(tag)) {
            return new ItemInfomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_infom is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMKCCOMENTS: {
          if ("layout/item_kccoments_0".equals(tag)) {
            return new ItemKccomentsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_kccoments is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMYCOMENTS: {
          if ("layout/item_mycoments_0".equals(tag)) {
            return new ItemMycomentsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_mycoments is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRANKING: {
          if ("layout/item_ranking_0".equals(tag)) {
            return new ItemRankingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_ranking is invalid. Received: " + tag);
        }
        case  LAYOUT_NETWORKORGANIZATIONACTIVITY: {
          if ("layout/network_organization_activity_0".equals(tag)) {
            return new NetworkOrganizationActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for network_organization_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_NEWSIMAGESITEM: {
          if ("layout/news_images_item_0".equals(tag)) {
            return new NewsImagesItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for news_images_item is invalid. Received: " + tag);
        }
        case  LAYOUT_NEWSNAVIGATIONITEM: {
          if ("layout/news_navigation_item_0".equals(tag)) {
            return new NewsNavigationItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for news_navigation_item is invalid. Received: " + tag);
        }
        case  LAYOUT_NEWSSPECIALITEM: {
          if ("layout/news_special_item_0".equals(tag)) {
            return new NewsSpecialItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for news_special_item is invalid. Received: " + tag);
        }
        case  LAYOUT_NEWSTABLAYOUTVIEWPAGER: {
          if ("layout/news_tablayout_viewpager_0".equals(tag)) {
            return new NewsTablayoutViewpagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for news_tablayout_viewpager is invalid. Received: " + tag);
        }
        case  LAYOUT_PERSONRANKINGHEADER: {
          if ("layout/person_ranking_header_0".equals(tag)) {
            return new PersonRankingHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for person_ranking_header is invalid. Received: " + tag);
        }
        case  LAYOUT_SHANWUGONGKAIFILELISTITEM: {
          if ("layout/shan_wu_gong_kai_file_list_item_0".equals(tag)) {
            return new ShanWuGongKaiFileListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for shan_wu_gong_kai_file_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_SHANWUGONGKAIITEM: {
          if ("layout/shan_wu_gong_kai_item_0".equals(tag)) {
            return new ShanWuGongKaiItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for shan_wu_gong_kai_item is invalid. Received: " + tag);
        }
        case  LAYOUT_SHOWPERFORMANCEDETAILITEM: {
          if ("layout/show_performance_detail_item_0".equals(tag)) {
            return new ShowPerformanceDetailItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for show_performance_detail_item is invalid. Received: " + tag);
        }
        case  LAYOUT_SHOWPERFORMANCEITEM: {
          if ("layout/show_performance_item_0".equals(tag)) {
            return new ShowPerformanceItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for show_performance_item is invalid. Received: " + tag);
        }
        // Code 41 comes after show_performance_item's 40 even though its name has no underscore
        // between the two words. Its tag string keeps that same spelling.
        case  LAYOUT_SHOWPERFORMANCEDETAILTAB: {
          if ("layout/show_performancedetail_tab_0".equals(tag)) {
            return new ShowPerformancedetailTabBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for show_performancedetail_tab is invalid. Received: " + tag);
        }
        case  LAYOUT_UNITSELECTACTIVITY: {
          if ("layout/unit_select_activity_0".equals(tag)) {
            return new UnitSelectActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for unit_select_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_VARIOUSREGIONSITEM: {
          if ("layout/various_regions_item_0".equals(tag)) {
            return new VariousRegionsItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for various_regions_item is invalid. Received: " + tag);
        }
        case  LAYOUT_WEATHERDETAILLISTITEM: {
          if ("layout/weather_detail_list_item_0".equals(tag)) {
            return new WeatherDetailListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for weather_detail_list_item is invalid. Received: " + tag);
        }
        // This is the last case, code 45. Any code from 1 to 45 has a case, so a recognized layout
        // always either returns a binding or throws before reaching the end of the switch.
        case  LAYOUT_WONDERFULVOICEPLAYACTIVITY: {
          if ("layout/wonderful_voice_play_activity_0".equals(tag)) {
            return new WonderfulVoicePlayActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for wonderful_voice_play_activity is invalid. Received: " + tag);
        }
      }
    }
    // This is reached only when the layout id is not in INTERNAL_LAYOUT_ID_LOOKUP. Null tells the
    // caller that this mapper does not handle the layout.
    return null;
  }

  /**
   * This overload covers layouts whose inflation yields several root views. It reads only
   * views[0]'s tag, and no case in this mapper builds a binding from a view array.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is never read out of
    // bounds.
    if(views == null || views.length == 0) {
      return null;
    }
    // This is the same id-to-code lookup as the single-view overload, with 0 meaning the layout is
    // not one of this module's 45.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // For a recognized layout, a first view without a tag throws, matching the single-view rule.
      // A tagged first view passes this check.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Unknown layouts, and recognized ones whose first view has a tag, both end here with null.
    return null;
  }

  /**
   * Turns a root-view tag back into its layout resource id, using the same "layout/<name>_0"
   * strings that getDataBinder checks. For example, "layout/fragment_msg_0" gives
   * R.layout.fragment_msg. Any unmatched or null tag gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returns 0 for a null tag before touching the map. The map would also accept a null key, but
    // it holds no null entry, so the result would be the same 0.
    if (tag == null) {
      return 0;
    }
    // An exact, case-sensitive string match. A tag with a different suffix, such as "_1", or
    // another module's layout name finds nothing.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null test comes before unboxing, because unboxing a missing Integer would throw a
    // NullPointerException. A miss reports 0, the same value INTERNAL_LAYOUT_ID_LOOKUP uses for
    // "unknown".
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Looks up the name registered for a BR id in InnerBrLookup. Ids 0, 1 and 2 return "_all",
   * "mViewModel" and "mNotifiEntity". Any other id, such as 3 or a negative number, returns null,
   * because SparseArray.get yields null for absent keys.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // No default is substituted here, so callers must handle a null name themselves.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a fresh list on every call, holding one new mapper from each of four libraries. It
   * lists them and does not query them itself.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity matches the four adds below, so the list does not grow while it is filled.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    // This first entry is the data binding library's own base-adapters mapper. The other three
    // come from bundled libraries and are listed in a fixed order.
    result.add(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.cydadex.library.DataBinderMapperImpl());
    result.add(new tcking.github.com.giraffeplayer.DataBinderMapperImpl());
    result.add(new tv.danmaku.ijk.media.player.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder for the BR id names. Its table is filled when convertBrIdToString first touches sKeys,
   * because a nested class is initialized on first use.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 4 leaves room for one more entry than the three put below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(4);

    static {
      // Id 0 maps to "_all", the id the data binding library uses to signal a change to every
      // property. Ids 1 and 2 are this module's two variable names.
      sKeys.put(0, "_all");
      sKeys.put(1, "mViewModel");
      sKeys.put(2, "mNotifiEntity");
    }
  }

  /**
   * Holder for the tag-to-resource-id table. As a nested class it is initialized on the first
   * getLayoutId call that gets past the null check, not when DataBinderMapperImpl itself loads.
   */
  private static class InnerLayoutIdLookup {
    /**
     * An initial capacity of 45 rounds up to 64 buckets, and with HashMap's default 0.75 load
     * factor that allows 48 entries before a resize. The 45 puts below therefore never trigger a
     * rehash.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(45);

    static {
      // Each key is "layout/" plus the resource name plus "_0", the same literal getDataBinder
      // compares against. A change to one string must be mirrored in the other, or getLayoutId and
      // getDataBinder disagree about the layout.
      sKeys.put("layout/activity_excellent_course_tab_0", com.zalranex.dangjiang.haigong.R.layout.activity_excellent_course_tab);
      sKeys.put("layout/activity_feedback_0", com.zalranex.dangjiang.haigong.R.layout.activity_feedback);
      sKeys.put("layout/activity_modify_password_0", com.zalranex.dangjiang.haigong.R.layout.activity_modify_password);
      sKeys.put("layout/activity_my_comment_tab_layout_0", com.zalranex.dangjiang.haigong.R.layout.activity_my_comment_tab_layout);
      sKeys.put("layout/activity_my_message_detail_0", com.zalranex.dangjiang.haigong.R.layout.activity_my_message_detail);
      sKeys.put("layout/activity_news_image_details_0", com.zalranex.dangjiang.haigong.R.layout.activity_news_image_details);
      sKeys.put("layout/activity_ranking_0", com.zalranex.dangjiang.haigong.R.layout.activity_ranking);
      sKeys.put("layout/activity_register_0", com.zalranex.dangjiang.haigong.R.layout.activity_register);
      sKeys.put("layout/activity_weather_detail_0", com.zalranex.dangjiang.haigong.R.layout.activity_weather_detail);
      sKeys.put("layout/bottom_comment_layout_0", com.zalranex.dangjiang.haigong.R.layout.bottom_comment_layout);
      sKeys.put("layout/comment_select_users_item_0", com.zalranex.dangjiang.haigong.R.layout.comment_select_users_item);
      sKeys.put("layout/company_child_ranking_header_0", com.zalranex.dangjiang.haigong.R.layout.company_child_ranking_header);
      sKeys.put("layout/company_ranking_header_0", com.zalranex.dangjiang.haigong.R.layout.company_ranking_header);
      sKeys.put("layout/dialog_app_shared_0", com.zalranex.dangjiang.haigong.R.layout.dialog_app_shared);
      sKeys.put("layout/dialog_word_preview_0", com.zalranex.dangjiang.haigong.R.layout.dialog_word_preview);
      sKeys.put("layout/experience_list_item_0", com.zalranex.dangjiang.haigong.R.layout.experience_list_item);
      // The pattern holds for a name ending in a digit too: the full name "fragment1" is followed
      // by "_0".
      sKeys.put("layout/fragment1_0", com.zalranex.dangjiang.haigong.R.layout.fragment1);
      sKeys.put("layout/fragment_education_0", com.zalranex.dangjiang.haigong.R.layout.fragment_education);
      sKeys.put("layout/fragment_function_tab_0", com.zalranex.dangjiang.haigong.R.layout.fragment_function_tab);
      sKeys.put("layout/fragment_msg_0", com.zalranex.dangjiang.haigong.R.layout.fragment_msg);
      sKeys.put("layout/fragment_news_list_0", com.zalranex.dangjiang.haigong.R.layout.fragment_news_list);
      sKeys.put("layout/fragment_oreganization_0", com.zalranex.dangjiang.haigong.R.layout.fragment_oreganization);
      sKeys.put("layout/fragment_organzation_space_0", com.zalranex.dangjiang.haigong.R.layout.fragment_organzation_space);
      sKeys.put("layout/fragment_two_absolute_0", com.zalranex.dangjiang.haigong.R.layout.fragment_two_absolute);
      sKeys.put("layout/fragment_wonderful_voice_introduction_0", com.zalranex.dangjiang.haigong.R.layout.fragment_wonderful_voice_introduction);
      sKeys.put("layout/image_detail_item_0", com.zalranex.dangjiang.haigong.R.layout.image_detail_item);
      sKeys.put("layout/item_infom_0", com.zalranex.dangjiang.haigong.R.layout.item_infom);
      sKeys.put("layout/item_kccoments_0", com.zalranex.dangjiang.haigong.R.layout.item_kccoments);
      sKeys.put("layout/item_mycoments_0", com.zalranex.dangjiang.haigong.R.layout.item_mycoments);
      sKeys.put("layout/item_ranking_0", com.zalranex.dangjiang.haigong.R.layout.item_ranking);
      sKeys.put("layout/network_organization_activity_0", com.zalranex.dangjiang.haigong.R.layout.network_organization_activity);
      sKeys.put("layout/news_images_item_0", com.zalranex.dangjiang.haigong.R.layout.news_images_item);
      sKeys.put("layout/news_navigation_item_0", com.zalranex.dangjiang.haigong.R.layout.news_navigation_item);
      sKeys.put("layout/news_special_item_0", com.zalranex.dangjiang.haigong.R.layout.news_special_item);
      sKeys.put("layout/news_tablayout_viewpager_0", com.zalranex.dangjiang.haigong.R.layout.news_tablayout_viewpager);
      sKeys.put("layout/person_ranking_header_0", com.zalranex.dangjiang.haigong.R.layout.person_ranking_header);
      sKeys.put("layout/shan_wu_gong_kai_file_list_item_0", com.zalranex.dangjiang.haigong.R.layout.shan_wu_gong_kai_file_list_item);
      sKeys.put("layout/shan_wu_gong_kai_item_0", com.zalranex.dangjiang.haigong.R.layout.shan_wu_gong_kai_item);
      sKeys.put("layout/show_performance_detail_item_0", com.zalranex.dangjiang.haigong.R.layout.show_performance_detail_item);
      sKeys.put("layout/show_performance_item_0", com.zalranex.dangjiang.haigong.R.layout.show_performance_item);
      sKeys.put("layout/show_performancedetail_tab_0", com.zalranex.dangjiang.haigong.R.layout.show_performancedetail_tab);
      sKeys.put("layout/unit_select_activity_0", com.zalranex.dangjiang.haigong.R.layout.unit_select_activity);
      sKeys.put("layout/various_regions_item_0", com.zalranex.dangjiang.haigong.R.layout.various_regions_item);
      sKeys.put("layout/weather_detail_list_item_0", com.zalranex.dangjiang.haigong.R.layout.weather_detail_list_item);
      // This last put makes 45 entries, one for each local code. A tag listed here but not in
      // INTERNAL_LAYOUT_ID_LOOKUP would resolve to an id that getDataBinder then returns null for.
      sKeys.put("layout/wonderful_voice_play_activity_0", com.zalranex.dangjiang.haigong.R.layout.wonderful_voice_play_activity);
    }
  }
}
