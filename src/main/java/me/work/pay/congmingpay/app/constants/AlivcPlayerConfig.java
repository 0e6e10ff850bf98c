/*
 * Holds a player video id, built through a nested builder.
 */
package me.work.pay.congmingpay.app.constants;

public class AlivcPlayerConfig {

    private String vid;

    public String getVid() {
        return vid;
    }



    public static class Builder {

        /**
         * The builder writes straight into this one instance and build returns that same object,
         * so a later vid call on the same builder changes an already built config.
         */
        private AlivcPlayerConfig alivcPlayerConfig;
        private String vid;

        public Builder() {
            alivcPlayerConfig = new AlivcPlayerConfig();
        }
        public Builder vid(String vid) {
            alivcPlayerConfig.vid = vid;
            return this;
        }

        public AlivcPlayerConfig build() {
            return alivcPlayerConfig;
        }

    }
}
