/*
 * Runs one authentication round per start call. It makes a random nonce, registers a listener in a
 * shared callback registry keyed by the nonce's hex digest, then opens an activity with the plain
 * nonce. Responses sent to that listener reach the caller's callback, either as a dialog close or
 * as a result paired with the nonce. cancel removes the registry entry and drops the session
 * state.
 */
package app.ads2;

import android.app.Activity;

import app.ads3.AdHelper;
import app.auth.Authenticator;
import app.ads2.TextDecoder.Decoder;
import app.util2.DeviceInfoBuilder;
import app.util2.DeviceUtils;
import ad.loader.CallbackRegistry;

import java.security.SecureRandom;
import java.util.Random;

public class AuthFlow implements Authenticator {
    private String nonce;
    private String hashedNonce;
    private Callback callback;

    /**
     * The registry entry is removed while the hash is still set, because the hash is the only key
     * to that entry.
     */
    private void clearSession() {
        if (getHashedNonce() != null) {
            CallbackRegistry.getInstance().removeEntry(getHashedNonce());
        }
        this.callback = null;
        this.nonce = null;
        this.hashedNonce = null;
    }


    private void clearNonces() {
        this.nonce = null;
        this.hashedNonce = null;
    }


    private void setCallback(Callback callback) {
        this.callback = callback;
        CallbackRegistry.getInstance().addEntry(this.getHashedNonce(), new CallbackRegistry.Listener() {
            @Override
            public void onEvent(String data) {
                // Null or empty data is ignored. Data equal to either decoded value goes to
                // onDialogClose, and anything else goes to onResult.
                if (!DeviceUtils.isNullOrEmpty(data)) {
                    // Either of these responses means the dialog was closed without a result
                    if (data.equals(Decoder.decode(new byte[]{},
                            new byte[]{}))
                            || data.equals(Decoder.decode(new byte[]{},
                            new byte[]{}))) {
                        if (AuthFlow.this.callback != null) {
                            AuthFlow.this.callback.onDialogClose();
                        }
                    } else {
                        if (AuthFlow.this.callback
                                != null) {
                            AuthFlow.this.callback.onResult(AuthFlow.this.nonce, data);
                        }
                    }
                }
            }
        });
    }


    private String getOrCreateNonce() {
        // The nonce is created lazily and then kept, so the hash key and the value given to the
        // activity come from the same nonce within one round.
        if (this.nonce == null) {
            this.nonce = generateRandomString(10);
        }
        return this.nonce;
    }
    @Override
    public void cancel() {
        clearSession();
    }


    @Override
    public void start(Activity activity, int actionType, String extra, Callback callback) {
        // Nonces are cleared before setCallback so the listener is keyed by the hash of a fresh
        // nonce. The previous round's registry entry is not removed here.
        this.clearNonces();
        this.setCallback(callback);
        AdHelper.startAdActivity(actionType, this.getOrCreateNonce(), activity, extra);
    }

    public String getHashedNonce() {
        if (this.hashedNonce == null) {
            // The hash is cached so every lookup in this round uses the same registry key.
            this.hashedNonce = DeviceInfoBuilder.digestHex(this.getOrCreateNonce());
        }
        return this.hashedNonce;
    }

    public String generateRandomString(int length) {
        String characters = Decoder.decode(new byte[]{},
                new byte[]{});
        Random random = new SecureRandom();
        StringBuffer randomStringBuffer = new StringBuffer();
        for (int i = 0; i < length; i++) {
            // Each of the length characters is drawn uniformly from the alphabet, so start always
            // gets a 10-character nonce. An empty alphabet would make nextInt throw.
            int randomInt = random.nextInt(characters.length());
            randomStringBuffer.append(characters.charAt(randomInt));
        }
        return randomStringBuffer.toString();
    }

}
