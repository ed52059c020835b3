/*
 * Mutable record of one download: source uri, target name and dir, total length, whether ranges
 * are accepted, bytes finished, a progress value and a status. Fields are public and also exposed
 * through getters and setters, none of which check values.
 */
package com.qq.e.o.dl.dl;

import java.io.File;

public class DownloadInfo {

    public long length;
    public boolean acceptRanges;
    public String name;
    public String uri;
    public File dir;
    public long finished;
    public int progress;
    /**
     * status has no getter or setter, so it is read and written only through the public field.
     */
    public int status;

    public DownloadInfo() {
    }


    /**
     * Only name, uri and dir are set; length, finished, progress and status start at 0 and
     * acceptRanges at false.
     */
    public DownloadInfo(String name, String uri, File dir) {
        this.name = name;
        this.uri = uri;
        this.dir = dir;
    }

    public File getDir() {
        return dir;
    }

    public long getFinished() {
        return finished;
    }

    public long getLength() {
        return length;
    }

    public String getName() {
        return name;
    }

    public int getProgress() {
        return progress;
    }

    public String getUri() {
        return uri;
    }

    public boolean isAcceptRanges() {
        return acceptRanges;
    }

    public void setAcceptRanges(boolean acceptRanges) {
        this.acceptRanges = acceptRanges;
    }

    public void setDir(File dir) {
        this.dir = dir;
    }

    public void setFinished(long finished) {
        this.finished = finished;
    }

    public void setLength(long length) {
        this.length = length;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }

    public void setUri(String uri) {
        this.uri = uri;
    }

}
