package com.lorberex.vr.vrplayer.model.json;

import com.lorberex.vr.vrplayer.model.network.ParamsProvider;

import java.io.File;
import java.io.InputStream;
import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * A feedback form; its string params carry the contact and the content for the server.
 */
public class VrFeedback implements Serializable, ParamsProvider {

    /**
     * 联系方式
     */
    private String contact;
    /**
     * 反馈内容
     */
    private String content;

    /**
     * @param contact
     * @param content
     */
    public VrFeedback(String contact, String content) {
        super();
        this.contact = contact;
        this.content = content;
    }

    /**
     * @return the contact
     */
    public String getContact() {
        return contact;
    }

    /**
     * @return the content
     */
    public String getContent() {
        return content;
    }

    @Override
    public Map<String, String> getStringParams() {
        Map<String, String> params = new HashMap<>();
        params.put("contact", contact);
        params.put("content", content);
        return params;
    }

    @Override
    public Map<String, File> getFileParams() {
        return null;
    }

    @Override
    public Map<String, InputStream> getInputStreamParams() {
        return null;
    }
}
