/*
 * Screen that shows the installed app's version name under a title taken from LanguageManage, with
 * the left bar button set up by setLeftClick.
 */
package com.zalranex.dangjiang.haigong.activity;

import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.widget.TextView;

import com.cydadex.library.language.LanguageManage;
import com.zalranex.dangjiang.haigong.R;

public class AboutActivity extends BaseActivity {
	
	private TextView tv_version;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_about);
		setBarTitle(LanguageManage.getLanguageManage()
				.getLanguageText(43));
		setLeftClick();

		try
		{
			// Flag 0 requests no extra package details; only versionName is read.
			PackageInfo packageInfo = this.getPackageManager().getPackageInfo(
					this.getPackageName(), 0);

			tv_version = (TextView) this.findViewById(R.id.tv_version);
			// If the package lookup throws, the label is left unchanged.
			tv_version.setText("当前版本:" + packageInfo.versionName + "版本");
		} catch (Exception e)
		{

		}

	}

}
