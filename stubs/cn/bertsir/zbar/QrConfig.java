// Stand-in for zbar's QrConfig: the scanner's settings, taken and left unused (the stand-in scanner has no screen to show them on).
package cn.bertsir.zbar;

public class QrConfig {

    public static class Builder {
        /**
         * Every setter here ignores its argument and create() returns an empty config, so nothing
         * reaches the scanner; zbar's builder records these settings for its scan screen.
         */
        public Builder setDesText(String desText) {
            return this;
        }

        public Builder setShowDes(boolean showDes) {
            return this;
        }

        public Builder setShowLight(boolean showLight) {
            return this;
        }

        public Builder setShowTitle(boolean showTitle) {
            return this;
        }

        public Builder setShowAlbum(boolean showAlbum) {
            return this;
        }

        public Builder setCornerColor(int cornerColor) {
            return this;
        }

        public Builder setLineColor(int lineColor) {
            return this;
        }

        public Builder setLineSpeed(int lineSpeed) {
            return this;
        }

        public Builder setScanType(int scanType) {
            return this;
        }

        public Builder setScanViewType(int scanViewType) {
            return this;
        }

        public Builder setCustombarcodeformat(int customBarcodeFormat) {
            return this;
        }

        public Builder setPlaySound(boolean playSound) {
            return this;
        }

        public Builder setIsOnlyCenter(boolean onlyCenter) {
            return this;
        }

        public Builder setTitleText(String titleText) {
            return this;
        }

        public Builder setTitleBackgroudColor(int titleBackgroundColor) {
            return this;
        }

        public Builder setTitleTextColor(int titleTextColor) {
            return this;
        }

        public QrConfig create() {
            return new QrConfig();
        }
    }
}
