/*
 * Editable profile: most fields have setters, so changes can be made in place, while mobile,
 * healthNo, birthday and picUuid have only getters. Being Serializable lets the object travel in
 * an Intent or Bundle. sex and maritalStatus are int codes; the rest are Strings.
 */
package com.renravio.beilunpatient.ui.login.bean;

import java.io.Serializable;

/**
 * The patient's personal details.
 */
public class UserDtlBean implements Serializable {

    /**
     * Getter-only, like healthNo, birthday and picUuid, so these four can't be changed through
     * this object.
     */
    private String mobile;
    private String healthNo;
    /**
     * Int code; its meaning lies outside this class.
     */
    private int sex;
    private int maritalStatus;
    private String birthday;
    private String postcode;
    private String address;
    private String familyMedicalHistory;
    private String allergyHistory;
    private String rhbloodType;
    /**
     * The only field whose name starts with capitals; its getter and setter keep the ABO casing.
     */
    private String ABObloodType;
    /**
     * Weight and height are Strings, so numeric checks need parsing first.
     */
    private String weight;
    private String height;
    private String profession;
    private String picUuid;
    private String email;

    public String getMobile() {
        return mobile;
    }

    public String getHealthNo() {
        return healthNo;
    }

    public int getSex() {
        return sex;
    }

    /**
     * No range check here: any int is kept.
     */
    public void setSex(int sex) {
        this.sex = sex;
    }

    public int getMaritalStatus() {
        return maritalStatus;
    }

    public void setMaritalStatus(int maritalStatus) {
        this.maritalStatus = maritalStatus;
    }

    public String getBirthday() {
        return birthday;
    }

    public String getPostcode() {
        return postcode;
    }

    /**
     * Setters store values as given, with no trimming or validation, so empty strings and null are
     * kept.
     */
    public void setPostcode(String postcode) {
        this.postcode = postcode;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getFamilyMedicalHistory() {
        return familyMedicalHistory;
    }

    public void setFamilyMedicalHistory(String familyMedicalHistory) {
        this.familyMedicalHistory = familyMedicalHistory;
    }

    public String getAllergyHistory() {
        return allergyHistory;
    }

    public void setAllergyHistory(String allergyHistory) {
        this.allergyHistory = allergyHistory;
    }

    public String getRhbloodType() {
        return rhbloodType;
    }

    public void setRhbloodType(String rhbloodType) {
        this.rhbloodType = rhbloodType;
    }

    public String getABObloodType() {
        return ABObloodType;
    }

    public void setABObloodType(String ABObloodType) {
        this.ABObloodType = ABObloodType;
    }

    public String getWeight() {
        return weight;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }

    public String getHeight() {
        return height;
    }

    public void setHeight(String height) {
        this.height = height;
    }

    public String getProfession() {
        return profession;
    }

    public void setProfession(String profession) {
        this.profession = profession;
    }

    public String getPicUuid() {
        return picUuid;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }
}
