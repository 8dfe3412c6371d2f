/*
 * Serializable holder for a country's code, dialling code, flag image reference and name. All four
 * fields start null, and the setters store any value, null included, with no checks or
 * normalisation.
 */
package com.quaribex.android.magister.data.model;

import java.io.Serializable;

public final class Country implements Serializable {

    private String code;
    /**
     * The snake_case name carries into its accessors, getDialling_code and setDialling_code.
     */
    private String dialling_code;
    private String imgFlag;
    private String name;

    public final String getCode() {
        return this.code;
    }

    public final String getDialling_code() {
        return this.dialling_code;
    }

    public final String getImgFlag() {
        return this.imgFlag;
    }

    public final String getName() {
        return this.name;
    }

    public final void setCode(String string) {
        this.code = string;
    }

    public final void setDialling_code(String string) {
        this.dialling_code = string;
    }

    public final void setImgFlag(String string) {
        this.imgFlag = string;
    }

    public final void setName(String string) {
        this.name = string;
    }
}
