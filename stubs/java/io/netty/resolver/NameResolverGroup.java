// Stands in for io.netty.resolver.NameResolverGroup, the 4.1 beta name of the resolver group that
// Bootstrap.resolver(...) takes; the Final releases call it AddressResolverGroup, which this
// extends, so a group built on this name is a normal netty resolver group.
package io.netty.resolver;

import java.net.SocketAddress;

public abstract class NameResolverGroup<T extends SocketAddress> extends AddressResolverGroup<T> {
}
