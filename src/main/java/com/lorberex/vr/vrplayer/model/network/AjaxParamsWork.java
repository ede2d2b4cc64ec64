/*
 * Builds an AjaxParams request from a ParamsProvider by copying its string, file and stream maps
 * in that order. A null provider, or any null map, adds nothing, so the result may be empty.
 */
package com.lorberex.vr.vrplayer.model.network;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.InputStream;
import java.util.Map;

import net.tsz.afinal.http.AjaxParams;

public class AjaxParamsWork {

	/**
	 * Created eagerly; the class keeps no other state, so one instance serves every caller.
	 */
	private static AjaxParamsWork ourInstance = new AjaxParamsWork();

	public static AjaxParamsWork getInstance() {
		return ourInstance;
	}

	private AjaxParamsWork() {
	}


	public AjaxParams make(ParamsProvider paramsProvider){
		AjaxParams params = new AjaxParams();
		if (paramsProvider != null){
			if (paramsProvider.getStringParams() != null){
				Map<String, String> stringMaps = paramsProvider.getStringParams();
				for (String key : stringMaps.keySet()) {
					params.put(key, stringMaps.get(key));
				}
			}
			// A FileNotFoundException from adding a file is printed and ends the file loop early,
			// but stream entries are still added afterwards.
			try {

				if (paramsProvider.getFileParams() != null){
					Map<String, File> fileMap = paramsProvider.getFileParams();
					for (String key: fileMap.keySet()){
						params.put(key, fileMap.get(key));
					}
				}
			} catch (FileNotFoundException e) {
				e.printStackTrace();
			}
			if (paramsProvider.getInputStreamParams() != null){
				Map<String, InputStream> inputStreamMap = paramsProvider.getInputStreamParams();
				for (String key: inputStreamMap.keySet()){
					params.put(key, inputStreamMap.get(key));
				}
			}
		}
		return params;
	}
}
