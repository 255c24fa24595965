/*
 * Plain holder for a name, a url, a type and an integer size, filled through setters after the
 * no-argument constructor.
 */
package com.jalvivio.doubanxia.mode;

public class Extra {
    private String name;
    private String url;
    private String type;
    /**
     * size is stored exactly as given, with no range check.
     */
    private int size;

    public Extra() {
    }

    public void setSize(int s) {
        this.size = s;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setType(String type) {
        this.type = type;
    }
}
