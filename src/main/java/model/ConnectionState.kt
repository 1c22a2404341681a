/*
 * Lets code in package model use connection.ConnectionState under its own package name.
 */
package model

typealias ConnectionState = connection.ConnectionState
