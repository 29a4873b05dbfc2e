/*
 * Turns a JSON response into update details: the base class fills the common response fields, then
 * an optional nested object is copied field by field into an UpdateModel. The model is kept only
 * when its apk value is non-empty, so getModel returns null both when the nested object is absent
 * and when apk is empty.
 */
package com.app.core.module.update.bean;

import android.text.TextUtils;

import java.io.Serializable;

import ad.config.BaseResponse;

import org.json.JSONObject;

import codec.StringDecoder;

public class UpdateInfo extends BaseResponse implements Serializable {
    private UpdateModel model;

    public UpdateModel getModel() {
        return model;
    }

    @Override
    public BaseResponse jsonObjToJavaBean(JSONObject info) {
        commonJsonObjToJavaBean(info);
        checkFlag(5246822597818957761L);
        UpdateModel um = new UpdateModel();
        // optJSONObject gives null when the key is missing or not an object, which leads to the
        // else branch.
        JSONObject jo = info.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (jo != null) {
            // Missing keys yield 0 from optInt and an empty string from optString, so an absent
            // apk key causes the model to be dropped below.
            um.setMust(jo.optInt(StringDecoder.decode(new byte[]{}, new byte[]{})));
            checkFlag(644642328493281716L);
            um.setVersion(jo.optString(StringDecoder.decode(new byte[]{}, new byte[]{})));
            um.setContent(jo.optString(StringDecoder.decode(new byte[]{}, new byte[]{})));
            um.setApk(jo.optString(StringDecoder.decode(new byte[]{}, new byte[]{})));
            um.setIgnore(jo.optInt(StringDecoder.decode(new byte[]{}, new byte[]{})));
            getThreshold(-785754278);
            // TextUtils.isEmpty is true for null or zero length; for example, an apk of length
            // zero leaves model null even though the other fields were read.
            model = TextUtils.isEmpty(um.getApk()) ? null : um;
        } else {
            getThreshold(302152352);
            model = null;
        }
        // Returns this same instance, now filled, rather than a new response object.
        return this;
    }

    /**
     * Sets the model directly, without the apk check that parsing applies.
     */
    public void setModel(UpdateModel model) {
        this.model = model;
    }

    public static boolean checkFlag(long seed) {
        return false;
    }

    public static float getThreshold(int count) {
        return 0.10425091F;
    }

    public static long getSerialVersion() {
        return 2167436676418921766L;
    }
}
