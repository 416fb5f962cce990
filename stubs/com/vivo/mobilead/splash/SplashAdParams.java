// Stand-in for the vivo ad SDK's splash params: only the fetch timeout is used.
package com.vivo.mobilead.splash;

import com.vivo.mobilead.model.BackUrlInfo;

/**
 * Only the fetch timeout is stored; the other setters ignore their arguments here.
 */
public class SplashAdParams {
    int fetchTimeout;

    public static class Builder {
        private final SplashAdParams params = new SplashAdParams();

        public Builder(String positionId) {
        }

        public Builder setFetchTimeout(int timeout) {
            params.fetchTimeout = timeout;
            return this;
        }

        public Builder setAppTitle(String title) { return this; }

        public Builder setAppDesc(String desc) { return this; }

        public Builder setBackUrlInfo(BackUrlInfo info) { return this; }

        public Builder setSplashOrientation(int orientation) { return this; }

        public SplashAdParams build() {
            return params;
        }
    }
}
