package com.evrizo.lucky_group;

import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import com.client.app.login.LoginManager;
import com.evrizo.lucky_group.redPacketWeb.RPGParentFragment;

import app.annotation.ModuleInfo;
import app.sdk.core.SdkApplication;

import vch.qfq.red_packet_group_lib.R;
import vch.qqf.common.module.QfqFragmentModule;

/**
 * The "RED_PACKET_GROUP" tab (local_tab/tab2.json): the red-packet group page with the money box.
 * A tab config without an address gets the group page of the feed page's red-packet row.
 */
@ModuleInfo(ids = "RED_PACKET_GROUP")
public class RedPacketGroupModule extends QfqFragmentModule {

    @Override
    public Fragment createFragment() {
        RPGParentFragment fragment = RPGParentFragment.newInstance(config);
        if (TextUtils.isEmpty(config.getUrl()) && SdkApplication.instance != null) {
            fragment.getArguments().putString("ext_webView_from_url", SdkApplication.instance.getString(
                    LoginManager.getInstance().getConfig().isTest()
                            ? R.string.red_packet_group_inner_web_url_test : R.string.red_packet_group_inner_web_url_normal));
        }
        return fragment;
    }
}
