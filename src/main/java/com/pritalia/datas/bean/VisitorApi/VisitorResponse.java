/*
 * Generic visitor API response that pairs a payload of type T with metadata: a version number and
 * self/next link hrefs. Errors are stored through setErrors, inherited from VisitorMainResponse.
 * The nested classes are inner (non-static), so each of their instances needs an enclosing
 * VisitorResponse.
 */
package com.pritalia.datas.bean.VisitorApi;

import java.util.List;

public class VisitorResponse<T> extends VisitorMainResponse {


    private T data;
    private Metadata metadata;

    public Metadata getMetadata() {
        return metadata;
    }

    public void setMetadata(Metadata metadata) {
        this.metadata = metadata;
    }


    /**
     * Links can only be set through the two-argument constructor, because there is no setter for
     * _links.
     */
    public class Metadata {
        int version;
        MetadataLinks _links;

        public MetadataLinks get_links() {
            return this._links;
        }

        public int getVersion() {
            return version;
        }

        public void setVersion(int version) {
            this.version = version;
        }

        public Metadata() {

        }

        public Metadata(int version) {
            this.version = version;
        }

        public Metadata(int version, MetadataLinks _links) {
            this.version = version;
            this._links = _links;
        }
    }


    public class MetadataLinks {

        MetadataSelf self;

        MetadataNext next;

        public MetadataSelf getSelf() {
            return self;
        }

        public MetadataNext getNext() {
            return next;
        }
    }

    public class MetadataNext {
        String href;

        public String getHref() {
            return href;
        }

    }

    private class MetadataSelf {
        String href;

        public String getHref() {
            return href;
        }
    }

    /**
     * Metadata and errors are stored through their setters, and the errors end up in the state
     * inherited from VisitorMainResponse.
     */
    public VisitorResponse(T data, Metadata metadata, List<Errors> errors) {
        this.data = data;
        this.setMetadata(metadata);
        this.setErrors(errors);
    }


    public VisitorResponse() {

    }


    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

}
