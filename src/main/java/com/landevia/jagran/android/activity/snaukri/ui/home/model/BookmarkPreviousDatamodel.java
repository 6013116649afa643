/*
 * Mutable holder for a bookmarked listing's text fields, two lists, a selection flag and an ad id
 * and type. Most String setters trim non-empty input and store null or "" unchanged, while id,
 * urlTitle, adID, catType, applyUrl, languageId and startdate are stored exactly as given. Reads
 * are plain returns except getOrganization, which reports an empty list as null. Nothing is
 * validated or parsed, so date fields stay whatever strings the caller supplied.
 */
package com.landevia.jagran.android.activity.snaukri.ui.home.model;

import java.util.List;

public class BookmarkPreviousDatamodel {
    private String id;
    private String source;
    private String title;
    private String body;
    private String publishDate;
    private String downloadUrl;
    /**
     * Starts as "" rather than null, so getCatType returns "" until set; setCatType(null) still
     * stores null.
     */
    private String catType = "";
    private String deleat;
    /**
     * Both lists start null and are stored by reference in their setters.
     */
    private List<String> organization = null;
    private List<JobProfile> jobprofile = null;
    private String location;
    private String startdate;
    private String summary;
    private String languageId;
    private String activeState;
    private String indexType;
    private String interviewDate;
    private String applyUrl;
    private String examDate;
    private String jobImportance;
    private String profileType;
    private String qualification;
    private String resultDate;
    private String functionalArea;
    private String submissionDate;
    private String notifcationReleaseDate;
    private String admitcardDate;
    /**
     * Defaults to false; only setSelected changes it.
     */
    private boolean selected;
    private String urlTitle;
    /**
     * Starts as "" like catType; adType beside it defaults to 0.
     */
    private String adID="";
    private int adType;

    public String getProfileType() {
        return profileType;
    }

    public void setProfileType(String profileType) {
        // Trims only when non-null and non-empty: "  SSC  " is stored as "SSC", "   " becomes "",
        // and null stays null. The same rule holds for every setter written this way.
        if (profileType != null && profileType.length() > 0) {
            profileType = profileType.trim();
        }
        this.profileType = profileType;
    }

    public String getUrlTitle() {
        return urlTitle;
    }

    public void setUrlTitle(String urlTitle) {
        this.urlTitle = urlTitle;
    }

    public String getFunctionalArea() {
        return functionalArea;
    }

    public void setFunctionalArea(String functionalArea) {
        if (functionalArea != null && functionalArea.length() > 0) {
            functionalArea = functionalArea.trim();
        }
        this.functionalArea = functionalArea;
    }

    public String getQualification() {
        return qualification;
    }

    public void setQualification(String qualification) {
        if (qualification != null && qualification.length() > 0) {
            qualification = qualification.trim();
        }
        this.qualification = qualification;
    }

    public String getIndexType() {
        return indexType;
    }

    public void setIndexType(String indexType) {
        if (indexType != null && indexType.length() > 0) {
            indexType = indexType.trim();
        }
        this.indexType = indexType;
    }


    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        if (location != null && location.length() > 0) {
            location = location.trim();
        }
        this.location = location;
    }

    public String getDeleat() {
        return deleat;
    }

    public void setDeleat(String deleat) {
        if (deleat != null && deleat.length() > 0) {
            deleat = deleat.trim();
        }
        this.deleat = deleat;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public String getAdID() {
        return adID;
    }

    public void setAdID(String adID) {
        // Stored untrimmed, unlike most String setters.
        this.adID = adID;
    }

    public int getAdType() {
        return adType;
    }

    public void setAdType(int adType) {
        this.adType = adType;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        // Stored exactly as given, with no trimming.
        this.id = id;
    }


    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        if (source != null && source.length() > 0) {
            source = source.trim();
        }
        this.source = source;
    }

    public String getCatType() {
        return catType;
    }

    public void setCatType(String catType) {
        this.catType = catType;
    }

    public String getActiveState() {
        return activeState;
    }

    public void setActiveState(String activeState) {
        if (activeState != null && activeState.length() > 0) {
            activeState = activeState.trim();
        }
        this.activeState = activeState;
    }

    public String getJobImportance() {
        return jobImportance;
    }

    public void setJobImportance(String jobImportance) {
        if (jobImportance != null && jobImportance.length() > 0) {
            jobImportance = jobImportance.trim();
        }
        this.jobImportance = jobImportance;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public void setDownloadUrl(String downloadUrl) {
        if (downloadUrl != null && downloadUrl.length() > 0) {
            downloadUrl = downloadUrl.trim();
        }
        this.downloadUrl = downloadUrl;
    }

    public String getApplyUrl() {
        return applyUrl;
    }

    public void setApplyUrl(String applyUrl) {
        // Not trimmed, unlike setDownloadUrl, so surrounding spaces in the apply link are kept.
        this.applyUrl = applyUrl;
    }

    public String getLanguageId() {
        return languageId;
    }

    public void setLanguageId(String languageId) {
        // Stored as given; no check against any set of known values.
        this.languageId = languageId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        if (title != null && title.length() > 0) {
            title = title.trim();
        }
        this.title = title;
    }

    public String getSummary() {
        return summary;
    }

    public void setSummary(String summary) {
        if (summary != null && summary.length() > 0) {
            summary = summary.trim();
        }
        this.summary = summary;
    }

    public String getBody() {
        return body;
    }

    public void setBody(String body) {
        if (body != null && body.length() > 0) {
            body = body.trim();
        }
        this.body = body;
    }

    public String getPublishDate() {
        return publishDate;
    }

    public void setPublishDate(String publishDate) {
        if (publishDate != null && publishDate.length() > 0) {
            publishDate = publishDate.trim();
        }
        this.publishDate = publishDate;
    }

    public String getSubmissionDate() {
        return submissionDate;
    }

    public void setSubmissionDate(String submissionDate) {
        if (submissionDate != null && submissionDate.length() > 0) {
            submissionDate = submissionDate.trim();
        }
        this.submissionDate = submissionDate;
    }

    public String getStartdate() {
        return startdate;
    }

    public void setStartdate(String startdate) {
        // The only date setter that does not trim; " 01 " is kept with its spaces.
        this.startdate = startdate;
    }

    public String getAdmitcardDate() {
        return admitcardDate;
    }

    public void setAdmitcardDate(String admitcardDate) {
        if (admitcardDate != null && admitcardDate.length() > 0) {
            admitcardDate = admitcardDate.trim();
        }
        this.admitcardDate = admitcardDate;
    }

    public String getExamDate() {
        return examDate;
    }

    public void setExamDate(String examDate) {
        if (examDate != null && examDate.length() > 0) {
            examDate = examDate.trim();
        }
        this.examDate = examDate;
    }

    public String getResultDate() {
        return resultDate;
    }

    public void setResultDate(String resultDate) {
        if (resultDate != null && resultDate.length() > 0) {
            resultDate = resultDate.trim();
        }
        this.resultDate = resultDate;
    }

    public String getInterviewDate() {
        return interviewDate;
    }

    public void setInterviewDate(String interviewDate) {
        if (interviewDate != null && interviewDate.length() > 0) {
            interviewDate = interviewDate.trim();
        }
        this.interviewDate = interviewDate;
    }
    public String getNotifcationReleaseDate() {
        return notifcationReleaseDate;
    }

    public void setNotifcationReleaseDate(String notifcationReleaseDate) {
        if (notifcationReleaseDate != null && notifcationReleaseDate.length() > 0) {
            notifcationReleaseDate = notifcationReleaseDate.trim();
        }
        this.notifcationReleaseDate = notifcationReleaseDate;
    }
    public List<String> getOrganization() {
        // Maps both null and an empty list to null, so callers only need a null check: [] returns
        // null, ["X"] returns the list itself.
        if (this.organization != null && this.organization.size() > 0)
            return organization;
        else
            return null;
    }

    public void setOrganization(List<String> organization) {
        // Stores the reference as given; emptiness is judged at read time by getOrganization, not
        // here.
        this.organization = organization;
    }

    public List<JobProfile> getJobprofile() {
        // Returned as is, so an empty list comes back empty rather than null, unlike
        // getOrganization.
        return jobprofile;
    }

    public void setJobprofile(List<JobProfile> jobprofile) {
        this.jobprofile = jobprofile;
    }
}
