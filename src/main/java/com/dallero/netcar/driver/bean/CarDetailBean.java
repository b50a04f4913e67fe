/*
 * Describes one vehicle in full: identity and registration data, three insurance groups that share
 * the same shape (amount, company name, insurance number, pic and a start/end validity pair),
 * audit fields for creation and update, and a nested owner contact record. Values are read and
 * written through plain getters and setters that store the argument unchanged, so the class checks
 * no dates, amounts or codes and relates no field to another. Numeric fields default to 0 and
 * object fields to null until set.
 */
package com.dallero.netcar.driver.bean;

public class CarDetailBean {
    private String businessScope;
    /**
     * Null until setCarOwnerInfo is called, so reading owner fields through getCarOwnerInfo()
     * needs a null check.
     */
    private CarOwnerInfoBean carOwnerInfo;
    private String carType;
    /**
     * In the carrier group the amount, company, insurance number, pic and validity dates are all
     * strings, so amounts are not parsed and dates are not compared; an end date earlier than its
     * start date is stored as given.
     */
    private String carrierAmount;
    private String carrierCompanyName;
    private String carrierInsuranceNo;
    private String carrierPic;
    private String carrierValidityDateEnd;
    private String carrierValidityDateStart;
    /**
     * Two commercial amounts, A and B, are kept side by side with no relation enforced between
     * them; the remaining commercial fields mirror the carrier group.
     */
    private String commercialAmountA;
    private String commercialAmountB;
    private String commercialCompanyName;
    private String commercialInsuranceNo;
    private String commercialPic;
    private String commercialValidityDateEnd;
    private String commercialValidityDateStart;
    /**
     * Audit timestamps are strings, while the users who made the change are long ids that read 0
     * when never set, which callers cannot tell apart from a real id of 0 using this class alone.
     */
    private String createTime;
    private long createUser;
    /**
     * A primitive long, so an unset id reads 0 rather than null.
     */
    private long id;
    /**
     * Flag kept as an int; any value is accepted, not just 0 or 1.
     */
    private int isDeleted;
    private int isDispatch;
    /**
     * Spelled licence here but license in the neighbouring fields; accessor names follow each
     * field's own spelling, so renaming a field changes the property name callers see.
     */
    private String licenceNo;
    private String licenseFileNo;
    private String licenseIssuingDate;
    private String rackNumber;
    /**
     * Registration and issuing dates are plain strings whose format is set by whoever fills them.
     */
    private String registerDate;
    private String remark;
    /**
     * Any int is accepted; the class defines no named values for it.
     */
    private int status;
    /**
     * The traffic group has the same string fields as the carrier group, with a single amount.
     */
    private String trafficAmount;
    private String trafficCompanyName;
    private String trafficInsuranceNo;
    private String trafficPic;
    private String trafficValidityDateEnd;
    private String trafficValidityDateStart;
    /**
     * Transport issuing data is stored as given; the date is not parsed, so an invalid date only
     * surfaces where a caller parses it.
     */
    private String transportIssuingAuthority;
    private String transportIssuingDate;
    private String transportPic;
    private String updateTime;
    private long updateUser;
    /**
     * Like businessScope and carType, this is free text with no fixed set of values in this class.
     */
    private String useCharacter;
    private String vehicleColor;
    private String vehicleEngineNo;
    /**
     * Three separate license strings A, B and C; the class attaches no order or link between them.
     */
    private String vehicleLicenseA;
    private String vehicleLicenseB;
    private String vehicleLicenseC;
    private String vehicleModel;
    private String vehiclePic;
    private String vehiclePlateNo;
    /**
     * Primitive int, so 0 means either unset or an actual 0; negative values are also accepted.
     */
    private int vehicleRatifiedPeople;
    /**
     * Identifier strings such as the VIN and engine number are stored without length or character
     * checks.
     */
    private String vehicleVin;
    /**
     * As with the seat count, no upper or lower bound is checked.
     */
    private int vehicleYears;

    public String getBusinessScope() {
        return businessScope;
    }

    public void setBusinessScope(String businessScope) {
        this.businessScope = businessScope;
    }

    /**
     * Returns the stored reference itself, so edits to the returned owner object change this
     * bean's owner data too.
     */
    public CarOwnerInfoBean getCarOwnerInfo() {
        return carOwnerInfo;
    }

    /**
     * Stores the given reference without copying; passing null clears the owner.
     */
    public void setCarOwnerInfo(CarOwnerInfoBean carOwnerInfo) {
        this.carOwnerInfo = carOwnerInfo;
    }

    public String getCarType() {
        return carType;
    }

    public void setCarType(String carType) {
        this.carType = carType;
    }

    public String getCarrierAmount() {
        return carrierAmount;
    }

    public void setCarrierAmount(String carrierAmount) {
        this.carrierAmount = carrierAmount;
    }

    public String getCarrierCompanyName() {
        return carrierCompanyName;
    }

    public void setCarrierCompanyName(String carrierCompanyName) {
        this.carrierCompanyName = carrierCompanyName;
    }

    public String getCarrierInsuranceNo() {
        return carrierInsuranceNo;
    }

    public void setCarrierInsuranceNo(String carrierInsuranceNo) {
        this.carrierInsuranceNo = carrierInsuranceNo;
    }

    public String getCarrierPic() {
        return carrierPic;
    }

    public void setCarrierPic(String carrierPic) {
        this.carrierPic = carrierPic;
    }

    /**
     * Returns the stored string unchanged; compare it with getCarrierValidityDateStart() only
     * after parsing both, since string order matches date order only when both share one fixed,
     * zero-padded format.
     */
    public String getCarrierValidityDateEnd() {
        return carrierValidityDateEnd;
    }

    public void setCarrierValidityDateEnd(String carrierValidityDateEnd) {
        this.carrierValidityDateEnd = carrierValidityDateEnd;
    }

    public String getCarrierValidityDateStart() {
        return carrierValidityDateStart;
    }

    public void setCarrierValidityDateStart(String carrierValidityDateStart) {
        this.carrierValidityDateStart = carrierValidityDateStart;
    }

    public String getCommercialAmountA() {
        return commercialAmountA;
    }

    public void setCommercialAmountA(String commercialAmountA) {
        this.commercialAmountA = commercialAmountA;
    }

    public String getCommercialAmountB() {
        return commercialAmountB;
    }

    public void setCommercialAmountB(String commercialAmountB) {
        this.commercialAmountB = commercialAmountB;
    }

    public String getCommercialCompanyName() {
        return commercialCompanyName;
    }

    public void setCommercialCompanyName(String commercialCompanyName) {
        this.commercialCompanyName = commercialCompanyName;
    }

    public String getCommercialInsuranceNo() {
        return commercialInsuranceNo;
    }

    public void setCommercialInsuranceNo(String commercialInsuranceNo) {
        this.commercialInsuranceNo = commercialInsuranceNo;
    }

    public String getCommercialPic() {
        return commercialPic;
    }

    public void setCommercialPic(String commercialPic) {
        this.commercialPic = commercialPic;
    }

    public String getCommercialValidityDateEnd() {
        return commercialValidityDateEnd;
    }

    public void setCommercialValidityDateEnd(String commercialValidityDateEnd) {
        this.commercialValidityDateEnd = commercialValidityDateEnd;
    }

    public String getCommercialValidityDateStart() {
        return commercialValidityDateStart;
    }

    public void setCommercialValidityDateStart(String commercialValidityDateStart) {
        this.commercialValidityDateStart = commercialValidityDateStart;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public long getCreateUser() {
        return createUser;
    }

    public void setCreateUser(long createUser) {
        this.createUser = createUser;
    }

    /**
     * Returned as a primitive, so callers test against 0 rather than null to detect an unset id.
     */
    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public int getIsDeleted() {
        return isDeleted;
    }

    public void setIsDeleted(int isDeleted) {
        this.isDeleted = isDeleted;
    }

    public String getLicenceNo() {
        return licenceNo;
    }

    public void setLicenceNo(String licenceNo) {
        this.licenceNo = licenceNo;
    }

    public String getLicenseFileNo() {
        return licenseFileNo;
    }

    public void setLicenseFileNo(String licenseFileNo) {
        this.licenseFileNo = licenseFileNo;
    }

    public String getLicenseIssuingDate() {
        return licenseIssuingDate;
    }

    public void setLicenseIssuingDate(String licenseIssuingDate) {
        this.licenseIssuingDate = licenseIssuingDate;
    }

    public String getRegisterDate() {
        return registerDate;
    }

    public void setRegisterDate(String registerDate) {
        this.registerDate = registerDate;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getTrafficAmount() {
        return trafficAmount;
    }

    public void setTrafficAmount(String trafficAmount) {
        this.trafficAmount = trafficAmount;
    }

    public String getTrafficCompanyName() {
        return trafficCompanyName;
    }

    public void setTrafficCompanyName(String trafficCompanyName) {
        this.trafficCompanyName = trafficCompanyName;
    }

    public String getTrafficInsuranceNo() {
        return trafficInsuranceNo;
    }

    public void setTrafficInsuranceNo(String trafficInsuranceNo) {
        this.trafficInsuranceNo = trafficInsuranceNo;
    }

    public String getTrafficPic() {
        return trafficPic;
    }

    public void setTrafficPic(String trafficPic) {
        this.trafficPic = trafficPic;
    }

    public String getTrafficValidityDateEnd() {
        return trafficValidityDateEnd;
    }

    public void setTrafficValidityDateEnd(String trafficValidityDateEnd) {
        this.trafficValidityDateEnd = trafficValidityDateEnd;
    }

    public String getTrafficValidityDateStart() {
        return trafficValidityDateStart;
    }

    public void setTrafficValidityDateStart(String trafficValidityDateStart) {
        this.trafficValidityDateStart = trafficValidityDateStart;
    }

    public String getTransportIssuingAuthority() {
        return transportIssuingAuthority;
    }

    public void setTransportIssuingAuthority(String transportIssuingAuthority) {
        this.transportIssuingAuthority = transportIssuingAuthority;
    }

    public String getTransportIssuingDate() {
        return transportIssuingDate;
    }

    public void setTransportIssuingDate(String transportIssuingDate) {
        this.transportIssuingDate = transportIssuingDate;
    }

    public String getTransportPic() {
        return transportPic;
    }

    public void setTransportPic(String transportPic) {
        this.transportPic = transportPic;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public long getUpdateUser() {
        return updateUser;
    }

    public void setUpdateUser(long updateUser) {
        this.updateUser = updateUser;
    }

    public String getUseCharacter() {
        return useCharacter;
    }

    public void setUseCharacter(String useCharacter) {
        this.useCharacter = useCharacter;
    }

    public String getVehicleColor() {
        return vehicleColor;
    }

    public void setVehicleColor(String vehicleColor) {
        this.vehicleColor = vehicleColor;
    }

    public String getVehicleEngineNo() {
        return vehicleEngineNo;
    }

    public void setVehicleEngineNo(String vehicleEngineNo) {
        this.vehicleEngineNo = vehicleEngineNo;
    }

    public String getVehicleLicenseA() {
        return vehicleLicenseA;
    }

    public void setVehicleLicenseA(String vehicleLicenseA) {
        this.vehicleLicenseA = vehicleLicenseA;
    }

    public String getVehicleLicenseB() {
        return vehicleLicenseB;
    }

    public void setVehicleLicenseB(String vehicleLicenseB) {
        this.vehicleLicenseB = vehicleLicenseB;
    }

    public String getVehicleLicenseC() {
        return vehicleLicenseC;
    }

    public void setVehicleLicenseC(String vehicleLicenseC) {
        this.vehicleLicenseC = vehicleLicenseC;
    }

    public String getVehicleModel() {
        return vehicleModel;
    }

    public void setVehicleModel(String vehicleModel) {
        this.vehicleModel = vehicleModel;
    }

    public String getVehiclePic() {
        return vehiclePic;
    }

    public void setVehiclePic(String vehiclePic) {
        this.vehiclePic = vehiclePic;
    }

    public String getVehiclePlateNo() {
        return vehiclePlateNo;
    }

    public void setVehiclePlateNo(String vehiclePlateNo) {
        this.vehiclePlateNo = vehiclePlateNo;
    }

    public int getVehicleRatifiedPeople() {
        return vehicleRatifiedPeople;
    }

    /**
     * Stores the value without range checks; a negative count is kept as given.
     */
    public void setVehicleRatifiedPeople(int  vehicleRatifiedPeople) {
        this.vehicleRatifiedPeople = vehicleRatifiedPeople;
    }

    public String getVehicleVin() {
        return vehicleVin;
    }

    public void setVehicleVin(String vehicleVin) {
        this.vehicleVin = vehicleVin;
    }

    public int getVehicleYears() {
        return vehicleYears;
    }

    public void setVehicleYears(int vehicleYears) {
        this.vehicleYears = vehicleYears;
    }

    /**
     * Static nested owner record with contact name, phone, company name and its own long id, which
     * the outer class never compares with its id or createUser.
     */
    public static class CarOwnerInfoBean {

        private String callName;
        private String callPhone;
        private String companyName;
        /**
         * Primitive long, 0 until set.
         */
        private long id;

        public String getCallName() {
            return callName;
        }

        public void setCallName(String callName) {
            this.callName = callName;
        }

        public String getCallPhone() {
            return callPhone;
        }

        public void setCallPhone(String callPhone) {
            this.callPhone = callPhone;
        }

        public String getCompanyName() {
            return companyName;
        }

        public void setCompanyName(String companyName) {
            this.companyName = companyName;
        }

        public long getId() {
            return id;
        }

        public void setId(long id) {
            this.id = id;
        }
    }
}
