/*
 * Records one qualification of a provider, with institution, start and end years, a type code with
 * its text, skills and two ids, all as Strings behind plain getters and setters.
 */
package com.zenbenex.professional.models.user;

public class ServiceProviderQualifications {

    /**
     * start_year and end_year are text and unchecked, so an end before the start, or a missing
     * end, is stored as given; "2015" and "2019" compare correctly as Strings only while both have
     * four digits, so parse them before comparing.
     */
    private String institution_name, start_year, end_year, id, qualification_type, qualification_type_text, service_provider_id, skills;

    public String getEnd_year() {
        return end_year;
    }

    public String getId() {
        return id;
    }

    public String getInstitution_name() {
        return institution_name;
    }

    public String getQualification_type() {
        return qualification_type;
    }

    public String getQualification_type_text() {
        return qualification_type_text;
    }

    public String getService_provider_id() {
        return service_provider_id;
    }

    public String getSkills() {
        return skills;
    }

    public String getStart_year() {
        return start_year;
    }

    public void setEnd_year(String end_year) {
        this.end_year = end_year;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setInstitution_name(String institution_name) {
        this.institution_name = institution_name;
    }

    /**
     * Setting qualification_type does not update qualification_type_text; set both to keep the
     * code and its label matching.
     */
    public void setQualification_type(String qualification_type) {
        this.qualification_type = qualification_type;
    }

    public void setQualification_type_text(String qualification_type_text) {
        this.qualification_type_text = qualification_type_text;
    }

    public void setService_provider_id(String service_provider_id) {
        this.service_provider_id = service_provider_id;
    }

    public void setSkills(String skills) {
        this.skills = skills;
    }

    public void setStart_year(String start_year) {
        this.start_year = start_year;
    }
}
