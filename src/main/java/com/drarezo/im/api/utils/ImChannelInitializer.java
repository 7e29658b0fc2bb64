/*
 * A Netty channel initializer whose initChannel adds nothing to a new socket channel's pipeline.
 */
package com.drarezo.im.api.utils;

import io.netty.channel.ChannelInitializer;
import io.netty.channel.socket.SocketChannel;

/**
 * @hide
 */
public class ImChannelInitializer extends ChannelInitializer<SocketChannel> {

    @Override
    public void initChannel(SocketChannel ch) throws Exception {
    }
}
