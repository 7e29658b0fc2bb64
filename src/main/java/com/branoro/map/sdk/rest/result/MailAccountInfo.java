/*
 * Plain holder for one mail account's address, password, server, protocol, port and SSL setting,
 * with getters and setters and no other logic. Unlike the neighbouring result classes it is not
 * Parcelable.
 */
package com.branoro.map.sdk.rest.result;

public class MailAccountInfo {
    public String emailAddr;
    public String emailPass;
    public String emailServer;
    public String protocol; //协议
    public int serverPort;  //端口
    /**
     * The SSL setting is kept as an int. The class gives no meaning to particular values.
     */
    public int useSSL;      //是否使用ssl

    public MailAccountInfo(){
    }
    /**
     * Only the address is set here. Strings stay null, and the port and SSL setting stay 0.
     */
    public MailAccountInfo(String emailAddr){
        this.emailAddr = emailAddr;
    }

    public String getEmailAddr() {
        return emailAddr;
    }

    public String getEmailPass() {
        return emailPass;
    }

    public String getEmailServer() {
        return emailServer;
    }

    public String getProtocol() {
        return protocol;
    }

    public int getServerPort() {
        return serverPort;
    }

    public int getUseSSL() {
        return useSSL;
    }

    public void setEmailAddr(String emailAddr) {
        this.emailAddr = emailAddr;
    }

    public void setEmailPass(String emailPass) {
        this.emailPass = emailPass;
    }

    public void setEmailServer(String emailServer) {
        this.emailServer = emailServer;
    }

    public void setProtocol(String protocol) {
        this.protocol = protocol;
    }

    public void setServerPort(int serverPort) {
        this.serverPort = serverPort;
    }

    public void setUseSSL(int useSSL) {
        this.useSSL = useSSL;
    }

}
