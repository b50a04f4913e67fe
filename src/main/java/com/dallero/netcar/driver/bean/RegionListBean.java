/*
 * A three-level tree: a province holds ChildrenDTO entries, and each of those holds ChildrenDTO2
 * entries. Every level has the same id, title, pingyin and flag fields. Only pingyin and flag have
 * setters, so code can add a sort key or mark a selection at any depth while ids and titles stay
 * as loaded. The third level has no children field, so the tree always stops there.
 */
package com.dallero.netcar.driver.bean;

import java.util.List;

/**
 * Province of the region tree (region/lazy-tree); cities and counties are the nested levels.
 */
public class RegionListBean {
    private String id;
    private String title;
    private String pingyin;
    private boolean flag;
    /**
     * This stays null unless filled; check it before iterating.
     */
    private List<ChildrenDTO> children;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getPingyin() {
        return pingyin;
    }

    public void setPingyin(String pingyin) {
        this.pingyin = pingyin;
    }

    public boolean isFlag() {
        return flag;
    }

    public void setFlag(boolean flag) {
        this.flag = flag;
    }

    public List<ChildrenDTO> getChildren() {
        return children;
    }

    /**
     * The middle level, with its own child list of the third level.
     */
    public static class ChildrenDTO {
        private String id;
        private String title;
        private String pingyin;
        private boolean flag;
        private List<ChildrenDTO2> children;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getPingyin() {
            return pingyin;
        }

        public void setPingyin(String pingyin) {
            this.pingyin = pingyin;
        }

        public boolean isFlag() {
            return flag;
        }

        public void setFlag(boolean flag) {
            this.flag = flag;
        }

        public List<ChildrenDTO2> getChildren() {
            return children;
        }

        /**
         * The leaf level, which has no children field.
         */
        public static class ChildrenDTO2 {
            private String id;
            private String title;
            private String pingyin;
            private boolean flag;

            public String getId() {
                return id;
            }

            public String getTitle() {
                return title;
            }

            public String getPingyin() {
                return pingyin;
            }

            public void setPingyin(String pingyin) {
                this.pingyin = pingyin;
            }

            public boolean isFlag() {
                return flag;
            }

            public void setFlag(boolean flag) {
                this.flag = flag;
            }
        }
    }
}
