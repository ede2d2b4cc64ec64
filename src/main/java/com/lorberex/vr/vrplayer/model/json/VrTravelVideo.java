package com.lorberex.vr.vrplayer.model.json;

import java.io.Serializable;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

/**
 * Jackson model for one video entry. ignoreUnknown skips server keys with no matching setter.
 * Property names follow the getters and setters, so renaming either side changes the JSON key
 * mapped.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class VrTravelVideo implements Serializable {

    /**
     * 编号
     */
    private int id;
    /**
     * 类型编号
     */
    private int typeId;
    /**
     * 视频名称
     */
    private String videoName;
    /**
     * 视频介绍
     */
    private String videoContent;
    /**
     * 图片地址
     */
    private String imgUrl;
    /**
     * 视频路径
     */
    private String videoUrl;
    /**
     * ios视频路径
     */
    private String videoUrlIos;
    /**
     * 访问次数
     */
    private int accessCount;
    /**
     * 创建时间
     */
    private String createTime;

    /**
     * Jackson depends on this no-argument constructor to create instances before setters run;
     * without it deserialization fails.
     */
    public VrTravelVideo() {
        super();
    }

    /**
     * @param id
     * @param typeId
     * @param videoName
     * @param videoContent
     * @param imgUrl
     * @param videoUrl
     * @param videoUrlIos
     * @param accessCount
     * @param createTime
     */
    public VrTravelVideo(int id, int typeId, String videoName,
                         String videoContent, String imgUrl, String videoUrl, String videoUrlIos,
                         int accessCount, String createTime) {
        super();
        this.id = id;
        this.typeId = typeId;
        this.videoName = videoName;
        this.videoContent = videoContent;
        this.imgUrl = imgUrl;
        this.videoUrl = videoUrl;
        this.videoUrlIos = videoUrlIos;
        this.accessCount = accessCount;
        this.createTime = createTime;
    }

    /**
     * @return the accessCount
     */
    public int getAccessCount() {
        return accessCount;
    }

    /**
     * @return the createTime
     */
    public String getCreateTime() {
        return createTime;
    }

    /**
     * @return the id
     */
    public int getId() {
        return id;
    }

    /**
     * @return the imgUrl
     */
    public String getImgUrl() {
        return imgUrl;
    }

    /**
     * @return the typeId
     */
    public int getTypeId() {
        // typeId, id and accessCount are plain ints; a missing JSON key leaves them 0, not null.
        return typeId;
    }

    /**
     * @return the videoContent
     */
    public String getVideoContent() {
        return videoContent;
    }

    /**
     * @return the videoName
     */
    public String getVideoName() {
        return videoName;
    }

    /**
     * @return the videoUrl
     */
    public String getVideoUrl() {
        return videoUrl;
    }

    /**
     * @return the videoUrlIos
     */
    public String getVideoUrlIos() {
        // videoUrlIos is read from its own JSON key, apart from videoUrl. Nothing in this class
        // chooses between the two.
        return videoUrlIos;
    }

    /**
     * @param accessCount the accessCount to set
     */
    public void setAccessCount(int accessCount) {
        this.accessCount = accessCount;
    }

    /**
     * @param createTime the createTime to set
     */
    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    /**
     * @param id the id to set
     */
    public void setId(int id) {
        this.id = id;
    }

    /**
     * @param imgUrl the imgUrl to set
     */
    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    /**
     * @param typeId the typeId to set
     */
    public void setTypeId(int typeId) {
        this.typeId = typeId;
    }

    /**
     * @param videoContent the videoContent to set
     */
    public void setVideoContent(String videoContent) {
        this.videoContent = videoContent;
    }

    /**
     * @param videoName the videoName to set
     */
    public void setVideoName(String videoName) {
        this.videoName = videoName;
    }

    /**
     * @param videoUrl the videoUrl to set
     */
    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    /**
     * @param videoUrlIos the videoUrlIos to set
     */
    public void setVideoUrlIos(String videoUrlIos) {
        this.videoUrlIos = videoUrlIos;
    }

}
