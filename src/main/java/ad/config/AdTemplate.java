package ad.config;

/**
 * The "template" part of the ad config (AdConfigBean.AdConfigModel): the same fields as AppConfig.
 */
public class AdTemplate extends AppConfig {
}
