/*
 * Plain mutable holder for a person's health-record and personal details, every value kept as a
 * String. Each field has one getter and one setter that read or write it directly, with no checks,
 * conversion or defaults, so every value starts as null and a setter stores null or empty text
 * just as given.
 */
package com.renravio.beilunpatient.ui.personaldata.bean;

public class PersonalInfoData {

	/**
	 * Fields are package-private, so code in this package can read or change them without going
	 * through the accessors.
	 */
	String community;
	/**
	 * Flag-like values such as this one and isdisease are text, not booleans, so callers must
	 * compare against the exact strings the data source uses.
	 */
	String issigning;
	String abocode;
	String empid;
	/**
	 * Names such as contectname, contecttel and drughisttory are spelled this way in the accessors
	 * too, so callers must use them as written.
	 */
	String contectname;
	/**
	 * Times and dates here (createtime, setuptime, signingdate, birthday) are kept as unparsed
	 * text; no format is checked and nothing orders or compares them.
	 */
	String createtime;
	/**
	 * bloodtypename, abocode and rhcode are separate fields; the class never derives one from
	 * another, so they can disagree if set inconsistently.
	 */
	String bloodtypename;
	String setuptime;
	String createempid;
	String town;
	String diseasehistory;
	String signingdate;
	String contecttel;
	String hospname;
	String isdisease;
	String nationname;
	String cooperativeno;
	String drughisttory;
	/**
	 * sectype, sectypecode and sectypename are three independent fields; setting one leaves the
	 * others unchanged, so keeping them consistent is up to the caller.
	 */
	String sectypecode;
	String occupation;
	String disease;
	String healthrecordno;
	/**
	 * manageorgt and manageorg are distinct fields with their own accessors; writing one does not
	 * touch the other.
	 */
	String manageorgt;
	/**
	 * homeaddress and registeredadd are independent, so one may be set while the other stays null.
	 */
	String homeaddress;
	String sectypename;
	/**
	 * mobilephone and contecttel are stored as plain text with no format or length check.
	 */
	String mobilephone;
	String birthday;
	String ophistory;
	String residencemark;
	String exposehistory;
	String employername;
	String cardiovascularhistory;
	String registeredadd;
	String education;
	String rhcode;
	String healthid;
	String createorg;
	String gender;
	String name;
	String handicapped;
	String marriage;
	String manageorg;
	String sectype;
	String personid;

	public String getCommunity() {
		return community;
	}

	public void setCommunity(String community) {

		this.community = community;

	}

	public String getIssigning() {
		return issigning;
	}

	public void setIssigning(String issigning) {

		this.issigning = issigning;

	}

	public String getAbocode() {
		return abocode;
	}

	public void setAbocode(String abocode) {

		this.abocode = abocode;

	}

	public String getEmpid() {
		return empid;
	}

	public void setEmpid(String empid) {

		this.empid = empid;

	}

	public String getContectname() {
		return contectname;
	}

	public void setContectname(String contectname) {

		this.contectname = contectname;

	}

	public String getCreatetime() {
		return createtime;
	}

	public void setCreatetime(String createtime) {

		this.createtime = createtime;

	}

	public String getBloodtypename() {
		return bloodtypename;
	}

	public void setBloodtypename(String bloodtypename) {

		this.bloodtypename = bloodtypename;

	}

	public String getSetuptime() {
		return setuptime;
	}

	public void setSetuptime(String setuptime) {

		this.setuptime = setuptime;

	}

	public String getCreateempid() {
		return createempid;
	}

	public void setCreateempid(String createempid) {

		this.createempid = createempid;

	}

	public String getTown() {
		return town;
	}

	public void setTown(String town) {

		this.town = town;

	}

	public String getDiseasehistory() {
		return diseasehistory;
	}

	public void setDiseasehistory(String diseasehistory) {

		this.diseasehistory = diseasehistory;

	}

	public String getSigningdate() {
		return signingdate;
	}

	public void setSigningdate(String signingdate) {

		this.signingdate = signingdate;

	}

	public String getContecttel() {
		return contecttel;
	}

	public void setContecttel(String contecttel) {

		this.contecttel = contecttel;

	}

	public String getHospname() {
		return hospname;
	}

	public void setHospname(String hospname) {

		this.hospname = hospname;

	}

	public String getIsdisease() {
		return isdisease;
	}

	public void setIsdisease(String isdisease) {

		this.isdisease = isdisease;

	}

	public String getNationname() {
		return nationname;
	}

	public void setNationname(String nationname) {

		this.nationname = nationname;

	}

	public String getCooperativeno() {
		return cooperativeno;
	}

	public void setCooperativeno(String cooperativeno) {

		this.cooperativeno = cooperativeno;

	}

	public String getDrughisttory() {
		return drughisttory;
	}

	public void setDrughisttory(String drughisttory) {

		this.drughisttory = drughisttory;

	}

	public String getSectypecode() {
		return sectypecode;
	}

	public void setSectypecode(String sectypecode) {

		this.sectypecode = sectypecode;

	}

	public String getOccupation() {
		return occupation;
	}

	public void setOccupation(String occupation) {

		this.occupation = occupation;

	}

	public String getDisease() {
		return disease;
	}

	public void setDisease(String disease) {

		this.disease = disease;

	}

	public String getHealthrecordno() {
		return healthrecordno;
	}

	public void setHealthrecordno(String healthrecordno) {

		this.healthrecordno = healthrecordno;

	}

	public String getManageorgt() {
		return manageorgt;
	}

	public void setManageorgt(String manageorgt) {

		this.manageorgt = manageorgt;

	}

	public String getHomeaddress() {
		return homeaddress;
	}

	public void setHomeaddress(String homeaddress) {

		this.homeaddress = homeaddress;

	}

	public String getSectypename() {
		return sectypename;
	}

	public void setSectypename(String sectypename) {

		this.sectypename = sectypename;

	}

	public String getMobilephone() {
		return mobilephone;
	}

	public void setMobilephone(String mobilephone) {

		this.mobilephone = mobilephone;

	}

	public String getBirthday() {
		return birthday;
	}

	public void setBirthday(String birthday) {

		this.birthday = birthday;

	}

	public String getOphistory() {
		return ophistory;
	}

	public void setOphistory(String ophistory) {

		this.ophistory = ophistory;

	}

	public String getResidencemark() {
		return residencemark;
	}

	public void setResidencemark(String residencemark) {

		this.residencemark = residencemark;

	}

	public String getExposehistory() {
		return exposehistory;
	}

	public void setExposehistory(String exposehistory) {

		this.exposehistory = exposehistory;

	}

	public String getEmployername() {
		return employername;
	}

	public void setEmployername(String employername) {

		this.employername = employername;

	}

	public String getCardiovascularhistory() {
		return cardiovascularhistory;
	}

	public void setCardiovascularhistory(String cardiovascularhistory) {

		this.cardiovascularhistory = cardiovascularhistory;

	}

	public String getRegisteredadd() {
		return registeredadd;
	}

	public void setRegisteredadd(String registeredadd) {

		this.registeredadd = registeredadd;

	}

	public String getEducation() {
		return education;
	}

	public void setEducation(String education) {

		this.education = education;

	}

	public String getRhcode() {
		return rhcode;
	}

	public void setRhcode(String rhcode) {

		this.rhcode = rhcode;

	}

	public String getHealthid() {
		return healthid;
	}

	public void setHealthid(String healthid) {

		this.healthid = healthid;

	}

	public String getCreateorg() {
		return createorg;
	}

	public void setCreateorg(String createorg) {

		this.createorg = createorg;

	}

	/**
	 * gender, like marriage and education, is free text; any display or comparison must match the
	 * exact stored string.
	 */
	public String getGender() {
		return gender;
	}

	public void setGender(String gender) {

		this.gender = gender;

	}

	public String getName() {
		return name;
	}

	public void setName(String name) {

		this.name = name;

	}

	public String getHandicapped() {
		return handicapped;
	}

	public void setHandicapped(String handicapped) {

		this.handicapped = handicapped;

	}

	public String getMarriage() {
		return marriage;
	}

	public void setMarriage(String marriage) {

		this.marriage = marriage;

	}

	public String getManageorg() {
		return manageorg;
	}

	public void setManageorg(String manageorg) {

		this.manageorg = manageorg;

	}

	public String getSectype() {
		return sectype;
	}

	public void setSectype(String sectype) {

		this.sectype = sectype;

	}

	/**
	 * personid is stored like any other field; nothing here requires it to be set, so code keying
	 * records by it must handle null itself.
	 */
	public String getPersonid() {
		return personid;
	}

	public void setPersonid(String personid) {

		this.personid = personid;

	}
}
