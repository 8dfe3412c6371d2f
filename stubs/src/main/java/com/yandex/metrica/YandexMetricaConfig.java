// Stand-in for the analytics SDK's configuration (the SDK is not served here): it keeps what the
// app sets and nothing else.
package com.yandex.metrica;

/**
 * Holds four settings copied once from a Builder: newConfigBuilder takes the API key, each
 * with-call sets one value and returns the builder, and build copies them.
 */
public final class YandexMetricaConfig {
    public final String apiKey;
    public final boolean nativeCrashReporting;
    public final boolean locationTracking;
    public final String appVersion;

    private YandexMetricaConfig(Builder builder) {
        apiKey = builder.apiKey;
        nativeCrashReporting = builder.nativeCrashReporting;
        locationTracking = builder.locationTracking;
        appVersion = builder.appVersion;
    }

    public static Builder newConfigBuilder(String apiKey) {
        return new Builder(apiKey);
    }

    public static final class Builder {
        private final String apiKey;
        private boolean nativeCrashReporting;
        private boolean locationTracking;
        private String appVersion;

        private Builder(String apiKey) {
            this.apiKey = apiKey;
        }

        public Builder withNativeCrashReporting(boolean enabled) {
            nativeCrashReporting = enabled;
            return this;
        }

        public Builder withLocationTracking(boolean enabled) {
            locationTracking = enabled;
            return this;
        }

        public Builder withAppVersion(String version) {
            appVersion = version;
            return this;
        }

        public YandexMetricaConfig build() {
            return new YandexMetricaConfig(this);
        }
    }
}
