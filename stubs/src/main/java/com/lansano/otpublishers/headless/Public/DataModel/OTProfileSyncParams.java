// Stand-in for the consent SDK's profile sync parameters.
package com.lansano.otpublishers.headless.Public.DataModel;

public final class OTProfileSyncParams {

    private final String syncProfile;

    private OTProfileSyncParams(String syncProfile) {
        this.syncProfile = syncProfile;
    }

    public static final class OTProfileSyncParamsBuilder {

        private String syncProfile;

        public static OTProfileSyncParamsBuilder newInstance() {
            return new OTProfileSyncParamsBuilder();
        }

        public OTProfileSyncParamsBuilder setSyncProfile(String syncProfile) {
            this.syncProfile = syncProfile;
            return this;
        }

        public OTProfileSyncParams build() {
            return new OTProfileSyncParams(syncProfile);
        }
    }
}
