/*
 * Holds the isUpgrade flag and, nested, the upgrade text, download URL, version string and an
 * upgradeType flag.
 */
package com.dallero.netcar.driver.bean;

/**
 * Reply of getLeastVersion: whether a newer version exists and where to get it.
 */
public class VersionBean {
    private boolean isUpgrade;
    private UpgradeInfo upgradeInfo;

    /**
     * The getter is named isIsUpgrade for the field isUpgrade.
     */
    public boolean isIsUpgrade() {
        return isUpgrade;
    }

    public UpgradeInfo getUpgradeInfo() {
        return upgradeInfo;
    }

    public static class UpgradeInfo {
        private String upgradeContent;
        private String downloadUrl;
        private String version;
        private boolean upgradeType;

        public String getUpgradeContent() {
            return upgradeContent;
        }

        public String getDownloadUrl() {
            return downloadUrl;
        }

        public String getVersion() {
            return version;
        }

        public boolean isUpgradeType() {
            return upgradeType;
        }
    }
}
