// Stands in for the alipay host's endpoints of the Alipay binding (alipay/auth/AlipayAuth): the app's
// Alipay app id (AlipayPrivateKeyGet), the server-side RSA signature of the authorisation string
// (Share/AlipayRsaSign) and the binding of the auth code Alipay gives (Share/BindAlipay), in the
// JSON shapes AlipayAuth reads. Registered by GameServer; what was signed and bound is kept in Alipay.
package server;

import org.json.JSONObject;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.Signature;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.Map;

public final class ServiceEndpoints {

    /** The app's Alipay open-platform app id and merchant id. */
    public static final String ALIPAY_APP_ID = "2021000000000001";
    public static final String ALIPAY_PID = "2088000000000001";

    /** What the Alipay binding did on the server. */
    public static final class Alipay {
        /** Authorisation strings signed so far (as received), oldest first. */
        public final List<String> signed = new ArrayList<>();
        /** Auth code of the last binding, null while unbound. */
        public String boundCode;
    }

    public static Alipay alipay = new Alipay();

    /** The merchant's RSA key pair the server signs with. */
    private static KeyPair keys;

    private ServiceEndpoints() {
    }

    public static synchronized void reset() {
        alipay = new Alipay();
    }

    static void register(Map<String, GameServer.Handler> handlers) {
        // AlipayAuth.fetchAppId: ApiClient's GET glues the first parameter's name (_appid, its first
        // character dropped) to the path, as its query separators are hidden.
        GameServer.Handler appId = p -> {
            JSONObject model = new JSONObject();
            model.put("aliPayId", ALIPAY_APP_ID);
            model.put("pid", ALIPAY_PID);
            return model;
        };
        handlers.put("AlipayPrivateKeyGet", appId);
        handlers.put("AlipayPrivateKeyGetappid", appId);
        // AlipayAuth.startZfbAuth: signs "content" (the sorted auth parameters) with the merchant's
        // private key, SHA256withRSA for sign_type RSA2, else SHA1withRSA; the sign comes URL-encoded.
        handlers.put("Share/AlipayRsaSign", p -> {
            String content = p.get("content") == null ? "" : p.get("content");
            synchronized (ServiceEndpoints.class) {
                alipay.signed.add(content);
            }
            Signature signer = Signature.getInstance(content.contains("sign_type=RSA2") || content.isEmpty()
                    ? "SHA256withRSA" : "SHA1withRSA");
            signer.initSign(keys().getPrivate());
            signer.update(content.getBytes(StandardCharsets.UTF_8));
            JSONObject model = new JSONObject();
            model.put("sign", URLEncoder.encode(Base64.getEncoder().encodeToString(signer.sign()), "UTF-8"));
            return model;
        });
        // AlipayAuth.bindAlipay2: binds the auth code that Alipay's authorisation gave.
        handlers.put("Share/BindAlipay", p -> {
            String code = p.get("code");
            synchronized (ServiceEndpoints.class) {
                alipay.boundCode = code == null ? "" : code;
            }
            return null;
        });
    }

    private static synchronized KeyPair keys() throws Exception {
        if (keys == null) {
            KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
            generator.initialize(2048);
            keys = generator.generateKeyPair();
        }
        return keys;
    }
}
