package com.lorberex.vr.vrplayer.model.json;

import java.io.Serializable;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

/**
 * Jackson model for one resource entry. ignoreUnknown lets the server add fields without breaking
 * parsing. Property names come from the getters and setters, so renaming one changes the JSON key
 * it maps to.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class VrSource implements Serializable {

	/**
	 * 编号
	 */
	private int id;
	/**
	 * 文件名称(视频或者图片名称)
	 */
	private String sourceName;
	/**
	 * 简单介绍
	 */
	private String sourceContent;
	/**
	 * 资源文件地址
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
	 * Jackson creates the object through this no-argument constructor before calling setters;
	 * removing it breaks deserialization.
	 */
	public VrSource() {
		super();
	}
	/**
	 * @param id
	 * @param sourceName
	 * @param sourceContent
	 * @param imgUrl
	 * @param accessUrl
	 * @param accessCount
	 * @param createTime
	 */
	public VrSource(int id, String sourceName, String sourceContent,
			String imgUrl, String accessUrl, int accessCount, String createTime) {
		super();
		this.id = id;
		this.sourceName = sourceName;
		this.sourceContent = sourceContent;
		this.imgUrl = imgUrl;
		this.accessUrl = accessUrl;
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
	 * @return the accessUrl
	 */
	public String getAccessUrl() {
		return accessUrl;
	}
	/**
	 * @return the createTime
	 */
	public String getCreateTime() {
		// createTime stays the server's string; no date parsing happens here.
		return createTime;
	}
	/**
	 * @return the id
	 */
	public int getId() {
		// A missing id key leaves the int at 0, as with accessCount.
		return id;
	}
	/**
	 * @return the imgUrl
	 */
	public String getImgUrl() {
		return imgUrl;
	}
	/**
	 * @return the sourceContent
	 */
	public String getSourceContent() {
		return sourceContent;
	}
	/**
	 * @return the sourceName
	 */
	public String getSourceName() {
		return sourceName;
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
	 * @param sourceContent the sourceContent to set
	 */
	public void setSourceContent(String sourceContent) {
		this.sourceContent = sourceContent;
	}
	/**
	 * @param sourceName the sourceName to set
	 */
	public void setSourceName(String sourceName) {
		this.sourceName = sourceName;
	}
	
	
}
