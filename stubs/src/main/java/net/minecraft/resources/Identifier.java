// Stand-in for Minecraft's net.minecraft.resources.Identifier: a namespaced id (namespace:path).
package net.minecraft.resources;

public final class Identifier {
    private final String namespace, path;
    private Identifier(String namespace, String path) { this.namespace = namespace; this.path = path; }
    public static Identifier fromNamespaceAndPath(String namespace, String path) { return new Identifier(namespace, path); }
    public static Identifier withDefaultNamespace(String path) { return new Identifier("minecraft", path); }
    /**
     * Any text is accepted here, whereas Minecraft's parse throws on characters outside the
     * allowed namespace and path sets.
     */
    public static Identifier parse(String id) { int i = id.indexOf(':'); return i < 0 ? withDefaultNamespace(id) : new Identifier(id.substring(0, i), id.substring(i + 1)); }
    public String getNamespace() { return namespace; }
    public String getPath() { return path; }
    @Override public boolean equals(Object o) { return o instanceof Identifier i && i.namespace.equals(namespace) && i.path.equals(path); }
    @Override public int hashCode() { return 31 * namespace.hashCode() + path.hashCode(); }
    @Override public String toString() { return namespace + ":" + path; }
}
