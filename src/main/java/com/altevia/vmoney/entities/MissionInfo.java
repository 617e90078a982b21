/*
 * Describes one task and its reward as Gson reads it from JSON: name, a boolean status, an award
 * count, button text, progress text and description, plus a nested list of AwardDetailsDto
 * entries. The list field is declared after its accessors but is mapped by name like the rest.
 * AwardDetailsDto is Serializable as well, since Java serialization of a MissionInfo reaches every
 * element of that list.
 */
package com.altevia.vmoney.entities;

import com.google.gson.annotations.Expose;

import java.io.Serializable;
import java.util.List;

public class MissionInfo  implements Serializable{

    @Expose
    private String missionName;
    /**
     * A missing key reads as false, the same as an explicit false in the JSON.
     */
    @Expose
    private boolean missionStatus;
    @Expose
    private int awardNum;
    @Expose
    private String buttonDescription;
    /**
     * Progress is text, so any numbers in it are not parsed here.
     */
    @Expose
    private String missionProgress;
    @Expose
    private String missionDescription;


    public String getMissionName() {
        return missionName;
    }

    public void setMissionName(String missionName) {
        this.missionName = missionName;
    }

    public boolean isMissionStatus() {
        return missionStatus;
    }

    public void setMissionStatus(boolean missionStatus) {
        this.missionStatus = missionStatus;
    }

    public int getAwardNum() {
        return awardNum;
    }

    public void setAwardNum(int awardNum) {
        this.awardNum = awardNum;
    }

    public String getButtonDescription() {
        return buttonDescription;
    }

    public void setButtonDescription(String buttonDescription) {
        this.buttonDescription = buttonDescription;
    }

    public String getMissionProgress() {
        return missionProgress;
    }

    public void setMissionProgress(String missionProgress) {
        this.missionProgress = missionProgress;
    }

    public String getMissionDescription() {
        return missionDescription;
    }

    public void setMissionDescription(String missionDescription) {
        this.missionDescription = missionDescription;
    }

    public List<AwardDetailsDto> getAwardDetailsDto() {
        return awardDetailsDto;
    }

    public void setAwardDetailsDto(List<AwardDetailsDto> awardDetailsDto) {
        this.awardDetailsDto = awardDetailsDto;
    }

    /**
     * Null when the JSON omits the key, so callers iterating it need a null check; an empty JSON
     * array gives an empty list instead.
     */
    @Expose
    private List<AwardDetailsDto> awardDetailsDto;
    /**
     * Static, so Gson can build it through its implicit no-argument constructor without an
     * enclosing MissionInfo; awardName and useCondition are plain text.
     */
    public static class AwardDetailsDto  implements Serializable {
        @Expose
        private String awardName;
        @Expose
        private String useCondition;

        public String getAwardName() {
            return awardName;
        }

        public void setAwardName(String awardName) {
            this.awardName = awardName;
        }

        public String getUseCondition() {
            return useCondition;
        }

        public void setUseCondition(String useCondition) {
            this.useCondition = useCondition;
        }

    }
}
