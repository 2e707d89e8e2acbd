// Stand-in for the consent SDK's start parameters (profile, API version, country).
package com.lansano.otpublishers.headless.Public.DataModel;

public final class OTSdkParams {

    private final String createProfile;
    private final String apiVersion;
    private final String countryCode;
    private final OTProfileSyncParams profileSyncParams;

    private OTSdkParams(SdkParamsBuilder builder) {
        createProfile = builder.createProfile;
        apiVersion = builder.apiVersion;
        countryCode = builder.countryCode;
        profileSyncParams = builder.profileSyncParams;
    }

    public String getAPIVersion() {
        return apiVersion;
    }

    public String getOTCountryCode() {
        return countryCode;
    }

    public static final class SdkParamsBuilder {

        private String createProfile;
        private String apiVersion;
        private String countryCode;
        private OTProfileSyncParams profileSyncParams;

        public static SdkParamsBuilder newInstance() {
            return new SdkParamsBuilder();
        }

        public SdkParamsBuilder shouldCreateProfile(String createProfile) {
            this.createProfile = createProfile;
            return this;
        }

        public SdkParamsBuilder setAPIVersion(String apiVersion) {
            this.apiVersion = apiVersion;
            return this;
        }

        public SdkParamsBuilder setOTCountryCode(String countryCode) {
            this.countryCode = countryCode;
            return this;
        }

        public SdkParamsBuilder setProfileSyncParams(OTProfileSyncParams profileSyncParams) {
            this.profileSyncParams = profileSyncParams;
            return this;
        }

        public OTSdkParams build() {
            return new OTSdkParams(this);
        }
    }
}
