package config;

/**
 * Custom settings an app may hand to LoginManager; the app here sets none.
 */
public class CustomConfig {
}
