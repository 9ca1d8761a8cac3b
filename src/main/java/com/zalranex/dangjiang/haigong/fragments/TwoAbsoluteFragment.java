/*
 * Builds a home-style page from a grid of category links, up to four lecture cards, and two news
 * lists capped at five rows each. initViews creates the view model, which setListener and onInit
 * use later, so it must run first. onInit starts loading through the view model. The view model
 * hands results back through mTwoAbsoluteViewModelCallBack, which rebuilds the matching section.
 * Clicks are routed by view id through one shared listener, and news rows open a detail screen
 * through their own listener.
 */
package com.zalranex.dangjiang.haigong.fragments;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cydadex.library.base.BaseFragment;
import com.cydadex.library.image.ImageLoader;
import com.zalranex.dangjiang.haigong.R;
import com.zalranex.dangjiang.haigong.activity.ExcellentCourseTabActivity;
import com.zalranex.dangjiang.haigong.activity.ExperienceListActivity;
import com.zalranex.dangjiang.haigong.activity.NewsDateilActivtity;
import com.zalranex.dangjiang.haigong.activity.OriginalListActivity;
import com.zalranex.dangjiang.haigong.activity.WebActivity;
import com.zalranex.dangjiang.haigong.common.Constants;
import com.zalranex.dangjiang.haigong.databinding.FragmentTwoAbsoluteBinding;
import com.zalranex.dangjiang.haigong.entity.KCcenterEntity;
import com.zalranex.dangjiang.haigong.entity.NewsListEntity;
import com.zalranex.dangjiang.haigong.services.VideoCourseService;
import com.zalranex.dangjiang.haigong.utils.ExampleApplication;
import com.zalranex.dangjiang.haigong.viewmodel.TwoAbsoluteViewModel;
import com.zalranex.dangjiang.haigong.viewmodel.callbacks.TwoAbsoluteViewModelCallBack;

import java.lang.ref.WeakReference;
import java.util.List;

public class TwoAbsoluteFragment extends BaseFragment<TwoAbsoluteViewModel, FragmentTwoAbsoluteBinding>{



    /**
     * Static factory that takes no arguments, so callers get a plain new instance with no bundle
     * set.
     */
    public static TwoAbsoluteFragment getNewFragment(){
        return new TwoAbsoluteFragment();
    }

    /**
     * One listener shared by every clickable view in the layout; it switches on the view id.
     * Category and "more" views open other screens directly. The four image views look up the
     * course at the matching index in the view model's list.
     */
    private View.OnClickListener mClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {

            switch (view.getId()){
                case R.id.textTwoAbsoluteCategoryItem1:
                    ExcellentCourseTabActivity.start(getActivity());
                    break;
                // 大赛专区
                case R.id.textTwoAbsoluteCategoryItem2:
                    WebActivity.start(getActivity(), Constants.H5Address.COMPETITION,false);
                    break;
                // 成果专区
                case R.id.textTwoAbsoluteCategoryItem3:
                    WebActivity.start(getActivity(), Constants.H5Address.ACHIEVEMENTS,false);
                    break;
                // 初心作品
                case R.id.textTwoAbsoluteCategoryItem4:
                    // Category item 4 and the experience "more" link pass the same id string, so
                    // both open the same list screen.
                    ExperienceListActivity.start(getActivity(),"1131");
                    break;
                // 精彩讲堂更多
                case R.id.textPartyLectureMore:
                    ExcellentCourseTabActivity.start(getActivity());
                    break;
                // 初心作品更多
                case R.id.textExperienceMore:
                    ExperienceListActivity.start(getActivity(),"1131");
                    break;
                // 原创精品更多
                case R.id.textDiscourseMore:
                    OriginalListActivity.start(getActivity(),"1130");
                    break;
                case R.id.imagePic1:
                    // Index n-1 is only read when the list holds at least n courses. With two
                    // courses loaded, a tap on imagePic3 or imagePic4 does nothing, which matches
                    // those images being cleared by onExcellentLecture.
                    if (getViewModel().getKCcenterList()!=null&&getViewModel().getKCcenterList().size()>=1){
                        VideoCourseService.checkVideo(getActivity(),getViewModel().getKCcenterList().get(0).getCourseGuid());
                    }
                    break;
                case R.id.imagePic2:
                    if (getViewModel().getKCcenterList()!=null&&getViewModel().getKCcenterList().size()>=2){
                        VideoCourseService.checkVideo(getActivity(),getViewModel().getKCcenterList().get(1).getCourseGuid());
                    }
                    break;
                case R.id.imagePic3:
                    if (getViewModel().getKCcenterList()!=null&&getViewModel().getKCcenterList().size()>=3){
                        VideoCourseService.checkVideo(getActivity(),getViewModel().getKCcenterList().get(2).getCourseGuid());
                    }
                    break;
                case R.id.imagePic4:
                    if (getViewModel().getKCcenterList()!=null&&getViewModel().getKCcenterList().size()>=4){
                        VideoCourseService.checkVideo(getActivity(),getViewModel().getKCcenterList().get(3).getCourseGuid());
                    }
                    break;
            }
        }
    };

    @Override
    public void onInit() {
        // Lets the base fragment finish its own setup first, then asks the view model to start
        // loading; results arrive later through the registered callback.
        super.onInit();
        getViewModel().init();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_two_absolute;
    }

    @Override
    public void initViews() {
        // The view model is created here rather than in a field initializer, so getViewModel()
        // returns it only after this call.
        setViewModel(new TwoAbsoluteViewModel());
    }

    @Override
    public void setListener() {
        // The callback is registered in the same step as the click listeners, so a result that
        // comes back later has somewhere to go.
        getViewModel().setOnViewModelCallback(mTwoAbsoluteViewModelCallBack);
        getBinding().textExperienceMore.setOnClickListener(mClickListener);
        getBinding().textPartyLectureMore.setOnClickListener(mClickListener);
        getBinding().textDiscourseMore.setOnClickListener(mClickListener);
        getBinding().textTwoAbsoluteCategoryItem1.setOnClickListener(mClickListener);
        getBinding().textTwoAbsoluteCategoryItem2.setOnClickListener(mClickListener);
        getBinding().textTwoAbsoluteCategoryItem3.setOnClickListener(mClickListener);
        getBinding().textTwoAbsoluteCategoryItem4.setOnClickListener(mClickListener);
        getBinding().imagePic1.setOnClickListener(mClickListener);
        getBinding().imagePic2.setOnClickListener(mClickListener);
        getBinding().imagePic3.setOnClickListener(mClickListener);
        getBinding().imagePic4.setOnClickListener(mClickListener);
    }


    /**
     * Receives loaded data from the view model and redraws each section from scratch on every
     * call.
     */
    TwoAbsoluteViewModelCallBack mTwoAbsoluteViewModelCallBack = new TwoAbsoluteViewModelCallBack() {
        @Override
        public void onExcellentLecture(List<KCcenterEntity> KCcenterList) {

            // All four titles are hidden and all four images cleared before the new list is
            // applied. A shorter list then leaves no stale cards: if four courses were shown and
            // two arrive, cards 3 and 4 stay blank.
            getBinding().textPartyLectureTitle1.setVisibility(View.GONE);
            getBinding().textPartyLectureTitle2.setVisibility(View.GONE);
            getBinding().textPartyLectureTitle3.setVisibility(View.GONE);
            getBinding().textPartyLectureTitle4.setVisibility(View.GONE);

            getBinding().imagePic1.setImageDrawable(null);
            getBinding().imagePic2.setImageDrawable(null);
            getBinding().imagePic3.setImageDrawable(null);
            getBinding().imagePic4.setImageDrawable(null);

            // Row one (linearPartyLectureImage1) holds courses 1 and 2 and is shown if there is at
            // least one course. Row two holds courses 3 and 4 and needs at least three. For three
            // courses, row one is full and row two shows only card 3.
            if (KCcenterList!=null&&KCcenterList.size()>0){

                getBinding().linearPartyLectureImage1.setVisibility(View.VISIBLE);

                if (KCcenterList.size()>=1){
                    getBinding().textPartyLectureTitle1.setVisibility(View.VISIBLE);
                    getBinding().textPartyLectureTitle1.setText(KCcenterList.get(0).getCourseName());
                    // Loads the course image URL into the first card, passing R.mipmap.defultdang
                    // as the resource argument.
                    ImageLoader.displayFilletImage(getBinding().imagePic1,KCcenterList.get(0).getImgUrl(),R.mipmap.defultdang);
                }

                if (KCcenterList.size()>=2){
                    getBinding().textPartyLectureTitle2.setVisibility(View.VISIBLE);
                    getBinding().textPartyLectureTitle2.setText(KCcenterList.get(1).getCourseName());
                    ImageLoader.displayFilletImage(getBinding().imagePic2,KCcenterList.get(1).getImgUrl(),R.mipmap.defultdang);
                }

            }else{
                getBinding().linearPartyLectureImage1.setVisibility(View.GONE);
            }

            if (KCcenterList!=null&&KCcenterList.size()>=3){

                getBinding().linearPartyLectureImage2.setVisibility(View.VISIBLE);

                if (KCcenterList.size()>=3){
                    getBinding().textPartyLectureTitle3.setVisibility(View.VISIBLE);
                    getBinding().textPartyLectureTitle3.setText(KCcenterList.get(2).getCourseName());
                    ImageLoader.displayFilletImage(getBinding().imagePic3,KCcenterList.get(2).getImgUrl(),R.mipmap.defultdang);
                }

                if (KCcenterList.size()>=4){
                    getBinding().textPartyLectureTitle4.setVisibility(View.VISIBLE);
                    getBinding().textPartyLectureTitle4.setText(KCcenterList.get(3).getCourseName());
                    ImageLoader.displayFilletImage(getBinding().imagePic4,KCcenterList.get(3).getImgUrl(),R.mipmap.defultdang);
                }

            }else{
                getBinding().linearPartyLectureImage2.setVisibility(View.GONE);
            }

        }

        @Override
        public void getOriginal(List<NewsListEntity> originalList) {
            // Old rows are removed first, so a repeated callback replaces the list instead of
            // appending to it.
            getBinding().linearDiscourseItem.removeAllViews();
            if(originalList!=null&&originalList.size()>0){
                for(int i=0;i<originalList.size();i++){
                    NewsListEntity NewsList=originalList.get(i);

                    // Each row is inflated with no parent and added by hand. Its click handler
                    // holds the entity and a weak reference to the hosting activity.
                    View view= getActivity().getLayoutInflater().inflate(R.layout.two_absolute_experience_item, null);
                    TextView textTitle=(TextView) view.findViewById(R.id.textTitle);
                    LinearLayout linearItem=(LinearLayout) view.findViewById(R.id.linearItem);
                    textTitle.setText(NewsList.getTitle());
                    linearItem.setOnClickListener( new ExperienceClickListener(NewsList,getActivity()));

                    getBinding().linearDiscourseItem.addView(view);

                    // The check comes after addView, so index 4 is still added before returning. A
                    // list of eight yields rows 0 to 4, and the return also ends the whole
                    // callback.
                    if(i==4){
                        return;
                    }
                }
            }
        }

        @Override
        public void getExperience(List<NewsListEntity> experienceList) {
            // Builds the same layout of rows as getOriginal, but fills linearExperienceItem from
            // the experience list.
            getBinding().linearExperienceItem.removeAllViews();
            if(experienceList!=null&&experienceList.size()>0){
                for(int i=0;i<experienceList.size();i++){
                    NewsListEntity NewsList=experienceList.get(i);

                    View view= getActivity().getLayoutInflater().inflate(R.layout.two_absolute_experience_item, null);
                    TextView textTitle=(TextView) view.findViewById(R.id.textTitle);
                    LinearLayout linearItem=(LinearLayout) view.findViewById(R.id.linearItem);
                    textTitle.setText(NewsList.getTitle());
                    linearItem.setOnClickListener( new ExperienceClickListener(NewsList,getActivity()));
                    getBinding().linearExperienceItem.addView(view);

                    // Caps the experience section at five rows, like the original list above.
                    if(i==4){
                        return;
                    }
                }
            }
        }
    };


    /**
     * Static nested class, so a row listener keeps no reference to the fragment. It holds the
     * activity only weakly.
     */
    private static class ExperienceClickListener implements View.OnClickListener{

        private NewsListEntity mNewsList;
        private WeakReference<Activity> mWeakReference = null;

        public ExperienceClickListener(NewsListEntity NewsList, Activity activity) {
            this.mNewsList = NewsList;
            this.mWeakReference = new WeakReference<>(activity);
        }

        @Override
        public void onClick(View view) {

            // If the activity is still reachable, the detail screen opens from it. Otherwise the
            // same extras are sent from the application context.
            Activity activity = mWeakReference.get();

            if (activity != null){
                startNextActivity(mNewsList, (Activity) activity);
            }else {
                Intent intent = new Intent(ExampleApplication.getAppContext(),NewsDateilActivtity.class);
                intent.putExtra("newsid", mNewsList.getId());
                intent.putExtra("num",""+mNewsList.getBrowseCount()); //点击数
                // An activity started from a non-activity context needs FLAG_ACTIVITY_NEW_TASK.
                // CLEAR_TOP is added in this branch only.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                ExampleApplication.getAppContext().startActivity(intent);
            }

        }

    }



    /**
     * Puts the news id, and the browse count turned into a string by concatenation, under the
     * "newsid" and "num" keys. The detail screen launches from the given activity without extra
     * flags.
     */
    private static void startNextActivity(NewsListEntity NewsList, Activity activity) {

        Intent intent = new Intent(activity,NewsDateilActivtity.class);
        intent.putExtra("newsid", NewsList.getId());
        intent.putExtra("num",""+NewsList.getBrowseCount()); //点击数
        activity.startActivity(intent);

    }

    @Override
    public void onDestroyView() {
        // Detaches the callback from the view model once the view is destroyed so results no
        // longer reach the released binding.
        getViewModel().setOnViewModelCallback(null);
        super.onDestroyView();
    }
}
