/*
 * Holds the values for one driver sign-up as a flat set of fields, each with a getter and setter
 * that store and return the value unchanged. No field depends on another and nothing is checked.
 * Consistency between related values, such as the region codes or the card and picture strings,
 * therefore rests with whoever fills the object in. Unset text reads null and unset numbers read
 * 0.
 */
package com.dallero.netcar.driver.bean;

public class UserSignBean {

    /**
     * pic : string
     * accountName : string
     * accountNo : string
     * applyStatus : string
     * backPicA : string
     * backPicB : string
     * bankNo : string
     * cardA : string
     * cardAddress : string
     * cardB : string
     * cardC : string
     * cityCode : string
     * countyCode : string
     * driverAccountId : 0
     * driverLicenseId : 0
     * gender : 0
     * idCard : string
     * licenseFrontPic : string
     * name : string
     * phone : string
     * provinceCode : string
     * umsRegId : string
     * userCarDriverId : 0
     * userId : 0
     * validityEnd : string
     */

    private String pic;
    /**
     * The account name and number are independent strings. Because the number is kept as text,
     * leading zeros and lengths beyond the long range survive as given.
     */
    private String accountName;
    private String accountNo;
    /**
     * The apply status is text here, so callers compare strings, and an unset value is null rather
     * than 0.
     */
    private String applyStatus;
    /**
     * backPicA and backPicB are stored separately, and setting one never changes the other.
     */
    private String backPicA;
    private String backPicB;
    private String bankNo;
    /**
     * cardA, cardB and cardC are three independent strings with no ordering or link between them.
     */
    private String cardA;
    private String cardAddress;
    private String cardB;
    private String cardC;
    /**
     * Only region codes are held here, with no names. Province, city and county are set
     * separately, and nothing checks that they nest.
     */
    private String cityCode;
    private String countyCode;
    /**
     * The id fields are longs, so values above the int maximum fit. An unset id reads 0, which
     * cannot be told apart from a real 0.
     */
    private long driverAccountId;
    private long driverLicenseId;
    /**
     * A plain int with no range check; any integer is stored.
     */
    private int gender;
    private String idCard;
    private String licenseFrontPic;
    private String name;
    private String phone;
    private String provinceCode;
    private String umsRegId;
    private long userCarDriverId;
    private long userId;
    /**
     * Only an end value is kept, with no matching start, and it is stored as unparsed text.
     */
    private String validityEnd;

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public String getAccountName() {
        return accountName;
    }

    public void setAccountName(String accountName) {
        this.accountName = accountName;
    }

    public String getAccountNo() {
        return accountNo;
    }

    public void setAccountNo(String accountNo) {
        this.accountNo = accountNo;
    }

    public String getApplyStatus() {
        return applyStatus;
    }

    public void setApplyStatus(String applyStatus) {
        this.applyStatus = applyStatus;
    }

    public String getBackPicA() {
        return backPicA;
    }

    public void setBackPicA(String backPicA) {
        this.backPicA = backPicA;
    }

    public String getBackPicB() {
        return backPicB;
    }

    public void setBackPicB(String backPicB) {
        this.backPicB = backPicB;
    }

    public String getBankNo() {
        return bankNo;
    }

    public void setBankNo(String bankNo) {
        this.bankNo = bankNo;
    }

    public String getCardA() {
        return cardA;
    }

    public void setCardA(String cardA) {
        this.cardA = cardA;
    }

    public String getCardAddress() {
        return cardAddress;
    }

    public void setCardAddress(String cardAddress) {
        this.cardAddress = cardAddress;
    }

    public String getCardB() {
        return cardB;
    }

    public void setCardB(String cardB) {
        this.cardB = cardB;
    }

    public String getCardC() {
        return cardC;
    }

    public void setCardC(String cardC) {
        this.cardC = cardC;
    }

    public String getCityCode() {
        return cityCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public String getCountyCode() {
        return countyCode;
    }

    public void setCountyCode(String countyCode) {
        this.countyCode = countyCode;
    }

    public long getDriverAccountId() {
        return driverAccountId;
    }

    public void setDriverAccountId(long driverAccountId) {
        this.driverAccountId = driverAccountId;
    }

    public long getDriverLicenseId() {
        return driverLicenseId;
    }

    public void setDriverLicenseId(long driverLicenseId) {
        this.driverLicenseId = driverLicenseId;
    }

    public int getGender() {
        return gender;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public String getIdCard() {
        return idCard;
    }

    public void setIdCard(String idCard) {
        this.idCard = idCard;
    }

    public String getLicenseFrontPic() {
        return licenseFrontPic;
    }

    public void setLicenseFrontPic(String licenseFrontPic) {
        this.licenseFrontPic = licenseFrontPic;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getProvinceCode() {
        return provinceCode;
    }

    public void setProvinceCode(String provinceCode) {
        this.provinceCode = provinceCode;
    }

    public String getUmsRegId() {
        return umsRegId;
    }

    public void setUmsRegId(String umsRegId) {
        this.umsRegId = umsRegId;
    }

    public long getUserCarDriverId() {
        return userCarDriverId;
    }

    public void setUserCarDriverId(long userCarDriverId) {
        this.userCarDriverId = userCarDriverId;
    }

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public String getValidityEnd() {
        return validityEnd;
    }

    public void setValidityEnd(String validityEnd) {
        this.validityEnd = validityEnd;
    }
}
