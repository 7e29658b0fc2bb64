/*
 * Holds the server endpoints the file SDK connects to: a V4 host and port, a V5 host and port, and
 * a V5 HTTP host. Instances are assembled through the nested Builder, whose build() copies its
 * five fields into a new IMFileEnv through the setters. The public setters still allow changes
 * after building.
 */
package com.drarezo.imfile.api;

public class IMFileEnv {

    public String httpHostV5;
    public String hostV4;
    public String hostV5;
    public int portV4;
    public int portV5;

    public static Builder builder() {
        return new Builder();
    }

    public String getHttpHostV5() {
        return httpHostV5;
    }

    public void setHttpHostV5(String httpHostV5) {
        this.httpHostV5 = httpHostV5;
    }

    public String getHostV4() {
        return hostV4;
    }

    public void setHostV4(String hostV4) {
        this.hostV4 = hostV4;
    }

    public String getHostV5() {
        return hostV5;
    }

    public void setHostV5(String hostV5) {
        this.hostV5 = hostV5;
    }

    public int getPortV4() {
        return portV4;
    }

    public void setPortV4(int portV4) {
        this.portV4 = portV4;
    }

    public int getPortV5() {
        return portV5;
    }

    public void setPortV5(int portV5) {
        this.portV5 = portV5;
    }

    public static final class Builder {
        public String httpHostV5;
        public String hostV4;
        public String hostV5;
        public int portV4;
        public int portV5;

        /**
         * Private, so callers can only get a Builder through IMFileEnv.builder().
         */
        private Builder() {
        }
        public Builder httpHostV5(String httpHost) {
            this.httpHostV5 = httpHost;
            return this;
        }
        /**
         * Host and port are always set together. An endpoint that is never configured keeps a null
         * host and port 0.
         */
        public Builder serverV4(String host, int port) {
            this.hostV4 = host;
            this.portV4 = port;
            return this;
        }

        public Builder serverV5(String host, int port) {
            this.hostV5 = host;
            this.portV5 = port;
            return this;
        }

        /**
         * Each call makes a new, independent IMFileEnv from the current field values. One Builder
         * can therefore produce several environments, and later builder changes do not alter the
         * ones already built.
         */
        public IMFileEnv build() {
            IMFileEnv iMFileEnv = new IMFileEnv();
            iMFileEnv.setHostV4(hostV4);
            iMFileEnv.setPortV4(portV4);
            iMFileEnv.setHostV5(hostV5);
            iMFileEnv.setPortV5(portV5);
            iMFileEnv.setHttpHostV5(httpHostV5);
            return iMFileEnv;
        }
    }
}
