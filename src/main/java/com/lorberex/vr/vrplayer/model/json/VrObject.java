package com.lorberex.vr.vrplayer.model.json;

import java.io.Serializable;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

/**
 * Generic server reply that Jackson builds through the no-argument constructor and setters;
 * unknown JSON keys are skipped instead of failing. SplashAdWork treats state 0 as failure and
 * reason as the result.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class VrObject implements Serializable {

    /**
     * 编号 状态
     **/
    private int state;
    /**
     * 原因
     **/
    private String reason;

    public VrObject() {
        super();
    }

    /**
     * @param state
     * @param reason
     */
    public VrObject(int state, String reason) {
        super();
        this.state = state;
        this.reason = reason;
    }

    /**
     * @return the reason
     */
    public String getReason() {
        return reason;
    }

    /**
     * @return the state
     */
    public int getState() {
        return state;
    }

    /**
     * @param reason the reason to set
     */
    public void setReason(String reason) {
        this.reason = reason;
    }

    /**
     * @param state the state to set
     */
    public void setState(int state) {
        this.state = state;
    }

}
