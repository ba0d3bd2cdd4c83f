package com.quanono.pin.provider.base;

/**
 * Model of a row of any table: every row has an {@code _id}.
 */
public interface BaseModel {

    /**
     * Get the {@code _id} value.
     */
    long getId();
}
