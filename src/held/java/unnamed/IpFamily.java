/*
 * Two address families, INET and INET6, offered as Session values.
 */
package unnamed;

public enum IpFamily implements Session {
    INET,
    INET6,
}
