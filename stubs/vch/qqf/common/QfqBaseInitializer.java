// Stand-in for the maker's SDK vch.qqf.common.QfqBaseInitializer, written from its callers
// (app/sdk/core/SdkApplication, edus6/olnrkk9/big3/privacy/PrivacyActivity, com/client/app/login/LoginManager):
// told when the user has agreed to the privacy terms, and when the SDK info is ready, which it publishes
// through QfqService.
package vch.qqf.common;

import vch.qqf.common.bean.QfqSdkInfo;
import vch.qqf.common.service.QfqService;

public class QfqBaseInitializer {
    private static volatile boolean privacyConfirmed;

    public static void notifyPrivacyConfirm() {
        privacyConfirmed = true;
    }

    public static void notifySdkInitSuccess(QfqSdkInfo sdkInfo) {
        QfqService.getInstance().setSdkInfo(sdkInfo);
    }
}
