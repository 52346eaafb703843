/*
 * Declares an empty user type with no fields or behaviour.
 */
package com.pellerex.gpsantu.mvp.model.entity;

public class User {
}
