// Stand-in for the Facebook Audience Network SDK: no network, no ad window; loads and shows are logged.
package com.facebook.ads;

/**
 * Carries only a message; the real AdError also has an error code.
 */
public class AdError {
    private final String errorMessage;

    public AdError(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public String getErrorMessage() {
        return errorMessage;
    }
}
