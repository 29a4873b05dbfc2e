// Stand-in for the Aliyun device-risk SDK's SecurityToken, which no registry serves: the token the SDK
// issues for this device.
package net.security.device.api;

public class SecurityToken {
    public String token;
}
