/*
 * Stand-in for the Microsoft Graph Android SDK (com.microsoft.graph), which no registry serves:
 * the signed-in user's profile, as the "me" request returns it.
 */
package com.microsoft.graph.extensions;

public class User {
    public String id;
    public String displayName;
    public String mail;
    public String userPrincipalName;
}
