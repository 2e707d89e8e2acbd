// Stand-in for the consent SDK's start callback.
package com.lansano.otpublishers.headless.Public;

import com.lansano.otpublishers.headless.Public.Response.OTResponse;

public interface OTCallback {

    void onSuccess(OTResponse response);

    void onFailure(OTResponse response);
}
