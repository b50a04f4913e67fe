/*
 * Holds one driver's profile record as a flat set of fields, each with a getter and a setter, and
 * no other behaviour. Nothing is computed, validated or linked between fields. Each setter stores
 * its argument as given and each getter returns what was last stored, so the most recent set
 * always wins. Fields that are never set read as null for text and 0 for the int and long ones,
 * and callers cannot tell that 0 apart from a real 0. Nothing here is synchronized, so sharing one
 * instance across threads needs outside coordination.
 */
package com.dallero.netcar.driver.bean;

public class CarDriverInfoBean {


    /**
     * driverSourceType : 0
     * carFortyFiveDegreesPhoto : string
     * applyStatus : 0
     * applyStatusMsg : string
     * auditReason : string
     * auditTime : string
     * backSideIdCardPhoto : string
     * businessType : 0
     * certificateFirstReceiveDate : string
     * certificateIssuingAuthority : string
     * certificateNo : string
     * certificatePic : string
     * certificateValidityEnd : string
     * certificateValidityStart : string
     * createTime : string
     * driverBankAcct : string
     * driverBankAcctName : string
     * driverBankAcctNo : string
     * driverBankAcctPhone : string
     * driverBankCardA : string
     * driverBankNo : string
     * driverCallName : string
     * driverCallPhone : string
     * driverCityCode : string
     * driverCityName : string
     * driverCountyCode : string
     * driverCountyName : string
     * driverIdCardC : string
     * driverPhoto : string
     * driverProvinceCode : string
     * driverProvinceName : string
     * driverSubbranchBankOpen : string
     * failReason : string
     * frontSideIdCardPhoto : string
     * id : 0
     * idCard : string
     * idCardAddress : string
     * idCardAgency : string
     * idCardEndTime : string
     * idCardStartTime : string
     * isDeleted : 0
     * licenseAnnualInspectionDueDate : string
     * licenseCarClass : string
     * licenseFileNo : string
     * licenseFirstReceiveDate : string
     * licenseFrontPic : string
     * licenseIssuingAuthority : string
     * licenseNo : string
     * licenseSecondPic : string
     * licenseValidityEnd : string
     * licenseValidityStart : string
     * merNo : string
     * phoneNumber : string
     * realName : string
     * remark : string
     * serviceId : 0
     * sex : 0
     * status : 0
     * umsRegId : string
     * updateTime : string
     * userIdentityId : 0
     */

    private int driverSourceType;
    /**
     * Photo and picture fields such as this one are plain strings whose form is never checked, so
     * whatever a caller stores, including null, comes back unchanged.
     */
    private String carFortyFiveDegreesPhoto;
    /**
     * The apply status is kept as text, so code reading it must compare strings, and an unset
     * status is null rather than 0.
     */
    private String applyStatus;
    /**
     * This message and the audit reason below are independent of applyStatus. Setting the status
     * neither clears nor updates them, so old text can remain after a status change.
     */
    private String applyStatusMsg;
    private String auditReason;
    /**
     * Times and dates in this class are stored as unparsed strings with no enforced format, so
     * ordering, comparing or checking expiry needs parsing by the caller first.
     */
    private String auditTime;
    private String backSideIdCardPhoto;
    /**
     * A plain int with no range check, so any integer is stored. An unset value reads 0, the same
     * as an explicit 0.
     */
    private int businessType;
    /**
     * The six certificate fields form one group: first receive date, issuing authority, number,
     * picture, and validity end and start. Nothing ties the end to the start, so an end earlier
     * than the start is stored without complaint.
     */
    private String certificateFirstReceiveDate;
    private String certificateIssuingAuthority;
    private String certificateNo;
    private String certificatePic;
    private String certificateValidityEnd;
    private String certificateValidityStart;
    /**
     * Neither createTime nor updateTime is filled in automatically, and no other setter touches
     * them, so they hold only what a caller sets.
     */
    private String createTime;
    /**
     * The driverBank fields are separate strings with no cross-check, so the holder name, account
     * number, phone and bank number may disagree and still be stored. Keeping the account number
     * as text also keeps leading zeros and lengths that a long could not hold. For example,
     * 9999999999999999999 has nineteen digits and is larger than the long maximum of
     * 9223372036854775807.
     */
    private String driverBankAcct;
    private String driverBankAcctName;
    private String driverBankAcctNo;
    private String driverBankAcctPhone;
    private String driverBankCardA;
    private String driverBankNo;
    /**
     * Call name and call phone are stored apart from realName and phoneNumber, and no value is
     * copied between them.
     */
    private String driverCallName;
    private String driverCallPhone;
    /**
     * The region is held as code and name pairs for province, city and county. Setting a code does
     * not update its name, so each pair must be set together to stay consistent.
     */
    private String driverCityCode;
    private String driverCityName;
    private String driverCountyCode;
    private String driverCountyName;
    /**
     * An independent string; setting it does not affect the front or back ID card photo fields.
     */
    private String driverIdCardC;
    private String driverPhoto;
    private String driverProvinceCode;
    private String driverProvinceName;
    private String driverSubbranchBankOpen;
    /**
     * Independent of failReason's neighbours: setting status or applyStatus leaves this text in
     * place until it is set again.
     */
    private String failReason;
    private String frontSideIdCardPhoto;
    /**
     * A long, so identifiers above the int maximum of 2147483647 still fit. An unset id reads 0.
     */
    private long id;
    /**
     * The ID card number is text, so leading zeros and the full length are kept as given.
     */
    private String idCard;
    private String idCardAddress;
    private String idCardAgency;
    /**
     * The ID card end and start are unparsed strings, and no check keeps the end after the start.
     */
    private String idCardEndTime;
    private String idCardStartTime;
    /**
     * An int rather than a boolean, so any integer can be stored. The class never acts on it, and
     * an object carrying a nonzero value is still fully readable and writable.
     */
    private int isDeleted;
    /**
     * The license fields form a group of text values for inspection due date, car class, file
     * number, first receive date, front and second pictures, authority, number and validity end
     * and start. Like the certificate group, the validity end is not checked against the start.
     */
    private String licenseAnnualInspectionDueDate;
    private String licenseCarClass;
    private String licenseFileNo;
    private String licenseFirstReceiveDate;
    private String licenseFrontPic;
    private String licenseIssuingAuthority;
    private String licenseNo;
    private String licenseSecondPic;
    private String licenseValidityEnd;
    private String licenseValidityStart;
    private String merNo;
    /**
     * Distinct from driverCallPhone and driverBankAcctPhone, and none of the three is filled from
     * another.
     */
    private String phoneNumber;
    private String realName;
    private String remark;
    /**
     * A long, so its values are 64-bit. An unset value reads 0.
     */
    private long serviceId;
    /**
     * Sex and status are plain ints with no range check, and an unset value reads 0.
     */
    private int sex;
    private int status;
    /**
     * Text stored and returned as given, with no link to any other field.
     */
    private String umsRegId;
    private String updateTime;
    /**
     * A long like id and serviceId, so unset reads 0. The three values are independent and are
     * never compared here.
     */
    private long userIdentityId;

    public int getDriverSourceType() {
        return driverSourceType;
    }

    public void setDriverSourceType(int driverSourceType) {
        this.driverSourceType = driverSourceType;
    }

    public String getCarFortyFiveDegreesPhoto() {
        return carFortyFiveDegreesPhoto;
    }

    public void setCarFortyFiveDegreesPhoto(String carFortyFiveDegreesPhoto) {
        this.carFortyFiveDegreesPhoto = carFortyFiveDegreesPhoto;
    }

    public String getApplyStatus() {
        return applyStatus;
    }

    public void setApplyStatus(String applyStatus) {
        this.applyStatus = applyStatus;
    }

    public String getApplyStatusMsg() {
        return applyStatusMsg;
    }

    public void setApplyStatusMsg(String applyStatusMsg) {
        this.applyStatusMsg = applyStatusMsg;
    }

    public String getAuditReason() {
        return auditReason;
    }

    public void setAuditReason(String auditReason) {
        this.auditReason = auditReason;
    }

    public String getAuditTime() {
        return auditTime;
    }

    public void setAuditTime(String auditTime) {
        this.auditTime = auditTime;
    }

    public String getBackSideIdCardPhoto() {
        return backSideIdCardPhoto;
    }

    public void setBackSideIdCardPhoto(String backSideIdCardPhoto) {
        this.backSideIdCardPhoto = backSideIdCardPhoto;
    }

    public int getBusinessType() {
        return businessType;
    }

    public void setBusinessType(int businessType) {
        this.businessType = businessType;
    }

    public String getCertificateFirstReceiveDate() {
        return certificateFirstReceiveDate;
    }

    public void setCertificateFirstReceiveDate(String certificateFirstReceiveDate) {
        this.certificateFirstReceiveDate = certificateFirstReceiveDate;
    }

    public String getCertificateIssuingAuthority() {
        return certificateIssuingAuthority;
    }

    public void setCertificateIssuingAuthority(String certificateIssuingAuthority) {
        this.certificateIssuingAuthority = certificateIssuingAuthority;
    }

    public String getCertificateNo() {
        return certificateNo;
    }

    public void setCertificateNo(String certificateNo) {
        this.certificateNo = certificateNo;
    }

    public String getCertificatePic() {
        return certificatePic;
    }

    public void setCertificatePic(String certificatePic) {
        this.certificatePic = certificatePic;
    }

    public String getCertificateValidityEnd() {
        return certificateValidityEnd;
    }

    public void setCertificateValidityEnd(String certificateValidityEnd) {
        this.certificateValidityEnd = certificateValidityEnd;
    }

    public String getCertificateValidityStart() {
        return certificateValidityStart;
    }

    public void setCertificateValidityStart(String certificateValidityStart) {
        this.certificateValidityStart = certificateValidityStart;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getDriverBankAcct() {
        return driverBankAcct;
    }

    public void setDriverBankAcct(String driverBankAcct) {
        this.driverBankAcct = driverBankAcct;
    }

    public String getDriverBankAcctName() {
        return driverBankAcctName;
    }

    public void setDriverBankAcctName(String driverBankAcctName) {
        this.driverBankAcctName = driverBankAcctName;
    }

    public String getDriverBankAcctNo() {
        return driverBankAcctNo;
    }

    public void setDriverBankAcctNo(String driverBankAcctNo) {
        this.driverBankAcctNo = driverBankAcctNo;
    }

    public String getDriverBankAcctPhone() {
        return driverBankAcctPhone;
    }

    public void setDriverBankAcctPhone(String driverBankAcctPhone) {
        this.driverBankAcctPhone = driverBankAcctPhone;
    }

    public String getDriverBankCardA() {
        return driverBankCardA;
    }

    public void setDriverBankCardA(String driverBankCardA) {
        this.driverBankCardA = driverBankCardA;
    }

    public String getDriverBankNo() {
        return driverBankNo;
    }

    public void setDriverBankNo(String driverBankNo) {
        this.driverBankNo = driverBankNo;
    }

    public String getDriverCallName() {
        return driverCallName;
    }

    public void setDriverCallName(String driverCallName) {
        this.driverCallName = driverCallName;
    }

    public String getDriverCallPhone() {
        return driverCallPhone;
    }

    public void setDriverCallPhone(String driverCallPhone) {
        this.driverCallPhone = driverCallPhone;
    }

    public String getDriverCityCode() {
        return driverCityCode;
    }

    public void setDriverCityCode(String driverCityCode) {
        this.driverCityCode = driverCityCode;
    }

    public String getDriverCityName() {
        return driverCityName;
    }

    public void setDriverCityName(String driverCityName) {
        this.driverCityName = driverCityName;
    }

    public String getDriverCountyCode() {
        return driverCountyCode;
    }

    public void setDriverCountyCode(String driverCountyCode) {
        this.driverCountyCode = driverCountyCode;
    }

    public String getDriverCountyName() {
        return driverCountyName;
    }

    public void setDriverCountyName(String driverCountyName) {
        this.driverCountyName = driverCountyName;
    }

    public String getDriverIdCardC() {
        return driverIdCardC;
    }

    public void setDriverIdCardC(String driverIdCardC) {
        this.driverIdCardC = driverIdCardC;
    }

    public String getDriverPhoto() {
        return driverPhoto;
    }

    public void setDriverPhoto(String driverPhoto) {
        this.driverPhoto = driverPhoto;
    }

    public String getDriverProvinceCode() {
        return driverProvinceCode;
    }

    public void setDriverProvinceCode(String driverProvinceCode) {
        this.driverProvinceCode = driverProvinceCode;
    }

    public String getDriverProvinceName() {
        return driverProvinceName;
    }

    public void setDriverProvinceName(String driverProvinceName) {
        this.driverProvinceName = driverProvinceName;
    }

    public String getDriverSubbranchBankOpen() {
        return driverSubbranchBankOpen;
    }

    public void setDriverSubbranchBankOpen(String driverSubbranchBankOpen) {
        this.driverSubbranchBankOpen = driverSubbranchBankOpen;
    }

    public String getFailReason() {
        return failReason;
    }

    public void setFailReason(String failReason) {
        this.failReason = failReason;
    }

    public String getFrontSideIdCardPhoto() {
        return frontSideIdCardPhoto;
    }

    public void setFrontSideIdCardPhoto(String frontSideIdCardPhoto) {
        this.frontSideIdCardPhoto = frontSideIdCardPhoto;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getIdCard() {
        return idCard;
    }

    public void setIdCard(String idCard) {
        this.idCard = idCard;
    }

    public String getIdCardAddress() {
        return idCardAddress;
    }

    public void setIdCardAddress(String idCardAddress) {
        this.idCardAddress = idCardAddress;
    }

    public String getIdCardAgency() {
        return idCardAgency;
    }

    public void setIdCardAgency(String idCardAgency) {
        this.idCardAgency = idCardAgency;
    }

    public String getIdCardEndTime() {
        return idCardEndTime;
    }

    public void setIdCardEndTime(String idCardEndTime) {
        this.idCardEndTime = idCardEndTime;
    }

    public String getIdCardStartTime() {
        return idCardStartTime;
    }

    public void setIdCardStartTime(String idCardStartTime) {
        this.idCardStartTime = idCardStartTime;
    }

    /**
     * Because this is a get-prefixed accessor on an int, JavaBeans-style tools see a property
     * named isDeleted rather than a boolean is-accessor for a property called deleted.
     */
    public int getIsDeleted() {
        return isDeleted;
    }

    public void setIsDeleted(int isDeleted) {
        this.isDeleted = isDeleted;
    }

    public String getLicenseAnnualInspectionDueDate() {
        return licenseAnnualInspectionDueDate;
    }

    public void setLicenseAnnualInspectionDueDate(String licenseAnnualInspectionDueDate) {
        this.licenseAnnualInspectionDueDate = licenseAnnualInspectionDueDate;
    }

    public String getLicenseCarClass() {
        return licenseCarClass;
    }

    public void setLicenseCarClass(String licenseCarClass) {
        this.licenseCarClass = licenseCarClass;
    }

    public String getLicenseFileNo() {
        return licenseFileNo;
    }

    public void setLicenseFileNo(String licenseFileNo) {
        this.licenseFileNo = licenseFileNo;
    }

    public String getLicenseFirstReceiveDate() {
        return licenseFirstReceiveDate;
    }

    public void setLicenseFirstReceiveDate(String licenseFirstReceiveDate) {
        this.licenseFirstReceiveDate = licenseFirstReceiveDate;
    }

    public String getLicenseFrontPic() {
        return licenseFrontPic;
    }

    public void setLicenseFrontPic(String licenseFrontPic) {
        this.licenseFrontPic = licenseFrontPic;
    }

    public String getLicenseIssuingAuthority() {
        return licenseIssuingAuthority;
    }

    public void setLicenseIssuingAuthority(String licenseIssuingAuthority) {
        this.licenseIssuingAuthority = licenseIssuingAuthority;
    }

    public String getLicenseNo() {
        return licenseNo;
    }

    public void setLicenseNo(String licenseNo) {
        this.licenseNo = licenseNo;
    }

    public String getLicenseSecondPic() {
        return licenseSecondPic;
    }

    public void setLicenseSecondPic(String licenseSecondPic) {
        this.licenseSecondPic = licenseSecondPic;
    }

    public String getLicenseValidityEnd() {
        return licenseValidityEnd;
    }

    public void setLicenseValidityEnd(String licenseValidityEnd) {
        this.licenseValidityEnd = licenseValidityEnd;
    }

    public String getLicenseValidityStart() {
        return licenseValidityStart;
    }

    public void setLicenseValidityStart(String licenseValidityStart) {
        this.licenseValidityStart = licenseValidityStart;
    }

    public String getMerNo() {
        return merNo;
    }

    public void setMerNo(String merNo) {
        this.merNo = merNo;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public long getServiceId() {
        return serviceId;
    }

    public void setServiceId(long serviceId) {
        this.serviceId = serviceId;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getUmsRegId() {
        return umsRegId;
    }

    public void setUmsRegId(String umsRegId) {
        this.umsRegId = umsRegId;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public long getUserIdentityId() {
        return userIdentityId;
    }

    public void setUserIdentityId(long userIdentityId) {
        this.userIdentityId = userIdentityId;
    }
}
