package com.branoro.map.sdk.util;

import java.io.File;
import java.io.FilenameFilter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class CordovaJsFillter {

	public static List<File> getCordovaJsFile(File file) {
		List<File> cordovaFiles = new ArrayList<File>();
		if (file != null && file.exists()) {
			try {
				CordovaJsFilter cordovaJsFilter = new CordovaJsFilter();
				File[] files = file.listFiles(cordovaJsFilter);
				File[] fileDirs = file.listFiles(new DirFilter());
				cordovaFiles.addAll(Arrays.asList(files));
				for (int i = 0; i < fileDirs.length; i++) {
					cordovaFiles.addAll(Arrays.asList(fileDirs[i]
							.listFiles(cordovaJsFilter)));
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		return cordovaFiles;
	}

    public static class CordovaJsFilter implements FilenameFilter {

		public String type = "cordova.js";

		@Override
		public boolean accept(File dir, String filename) {
			File f = new File(filename);
			if (f.getName().indexOf(type) != -1){
			    return true;
			}
			return false;
		}
	}

    // Accepts subdirectories, except the standard web asset folders listed below
    public static class DirFilter implements FilenameFilter {

		public static final String FILLTER_NAMES[] = { "css", "img", "js","plugins"};

		@Override
		public boolean accept(File dir, String filename) {
			File f = new File(dir.getAbsolutePath(),filename);
			if (f.isDirectory()){
				String name = f.getName();
				for (int i=0;i<FILLTER_NAMES.length;i++){
					if (FILLTER_NAMES[i].equals(name)){
						return false;
					}
				}
				return true;
			}
			return false;
		}

	}


}
