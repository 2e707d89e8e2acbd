// Stand-in for the consent SDK's data cache settings: the data subject identifier.
package com.lansano.otpublishers.headless.Public.DataModel;

public final class OTCache {

    public static final class OTCacheBuilder {

        private String dataSubjectIdentifier;

        public static OTCacheBuilder newInstance() {
            return new OTCacheBuilder();
        }

        public OTCacheBuilder setDataSubjectIdentifier(String identifier) {
            dataSubjectIdentifier = identifier;
            return this;
        }
    }
}
