/*
 * Wraps a result code, a message and a list of branch entries, each entry holding a branch name, a
 * code and a request sequence string.
 */
package com.dallero.netcar.driver.bean;

import java.util.List;

public class BranchBean {

    private String resCode;
    private String resMsg;
    /**
     * The list reference is stored and returned as is, so changes made through it by any holder
     * are seen by all others; it is null until set.
     */
    private List<BranchBankListBean> branchBankList;

    public String getResCode() {
        return resCode;
    }

    public void setResCode(String resCode) {
        this.resCode = resCode;
    }

    public String getResMsg() {
        return resMsg;
    }

    public void setResMsg(String resMsg) {
        this.resMsg = resMsg;
    }

    public List<BranchBankListBean> getBranchBankList() {
        return branchBankList;
    }

    public void setBranchBankList(List<BranchBankListBean> branchBankList) {
        this.branchBankList = branchBankList;
    }

    /**
     * Static nested, so entries can be created without an enclosing BranchBean.
     */
    public static class BranchBankListBean {

        private String bankBranchName;
        private String code;
        private String requestSeq;

        public String getBankBranchName() {
            return bankBranchName;
        }

        public void setBankBranchName(String bankBranchName) {
            this.bankBranchName = bankBranchName;
        }

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public String getRequestSeq() {
            return requestSeq;
        }

        public void setRequestSeq(String requestSeq) {
            this.requestSeq = requestSeq;
        }
    }
}
