package com.lorberex.vr.vrplayer.model.json;

import java.io.Serializable;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

/**
 * Jackson model for one travel entry. ignoreUnknown keeps parsing working when the server sends
 * extra keys. Each getter and setter pair fixes a JSON key name, so renaming travelLocate or
 * travelName changes what gets read.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class VrTravel implements Serializable{

	/**
	 * 编号
	 */
	private int id;
	/**
	 * 所在地
	 */
	private String travelLocate;
	/**
	 * 名称
	 */
	private String travelName;
	/**
	 * 简单介绍
	 */
	private String travelContent;
	/**
	 * 图片地址
	 */
	private String imgUrl;
	/**
	 * 下载地址
	 */
	private String accessUrl;
	/**
	 * 访问次数
	 */
	private int accessCount;
	/**
	 * 创建时间
	 */
	private String createTime;
	
	/**
	 * Required by Jackson, which instantiates with no arguments and then fills fields via setters.
	 */
	public VrTravel() {
		super();
	}
	/**
	 * @param id
	 * @param travelLocate
	 * @param travelName
	 * @param travelContent
	 * @param imgUrl
	 * @param accessUrl
	 * @param accessCount
	 * @param createTime
	 */
	public VrTravel(int id, String travelLocate, String travelName,
			String travelContent, String imgUrl, String accessUrl,
			int accessCount, String createTime) {
		super();
		this.id = id;
		this.travelLocate = travelLocate;
		this.travelName = travelName;
		this.travelContent = travelContent;
		this.imgUrl = imgUrl;
		this.accessUrl = accessUrl;
		this.accessCount = accessCount;
		this.createTime = createTime;
	}
	/**
	 * @return the accessCount
	 */
	public int getAccessCount() {
		// A missing accessCount or id key leaves the int at 0 rather than failing.
		return accessCount;
	}
	/**
	 * @return the accessUrl
	 */
	public String getAccessUrl() {
		return accessUrl;
	}
	/**
	 * @return the createTime
	 */
	public String getCreateTime() {
		// createTime is kept as a raw string and is not parsed or validated.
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
	 * @return the travelContent
	 */
	public String getTravelContent() {
		return travelContent;
	}
	/**
	 * @return the travelLocate
	 */
	public String getTravelLocate() {
		return travelLocate;
	}
	/**
	 * @return the travelName
	 */
	public String getTravelName() {
		return travelName;
	}
	/**
	 * @param accessCount the accessCount to set
	 */
	public void setAccessCount(int accessCount) {
		this.accessCount = accessCount;
	}
	/**
	 * @param accessUrl the accessUrl to set
	 */
	public void setAccessUrl(String accessUrl) {
		this.accessUrl = accessUrl;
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
	 * @param travelContent the travelContent to set
	 */
	public void setTravelContent(String travelContent) {
		this.travelContent = travelContent;
	}
	/**
	 * @param travelLocate the travelLocate to set
	 */
	public void setTravelLocate(String travelLocate) {
		this.travelLocate = travelLocate;
	}
	/**
	 * @param travelName the travelName to set
	 */
	public void setTravelName(String travelName) {
		this.travelName = travelName;
	}
	
	

}
