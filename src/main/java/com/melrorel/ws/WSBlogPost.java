/*
 * Requests one blog post by id from blog/<id> and passes the response, wrapped as a
 * BlogPostEntity, to the listener.
 */
package com.melrorel.ws;

import android.content.Context;

import com.melrorel.entities.BlogPostEntity;

public class WSBlogPost extends WSBaseNew {
    WSBlogPostsResponse listener;

    public WSBlogPost(Context context, WSBlogPostsResponse listener, int id_post ) {
        super(context, "blog/" + id_post, getCompainAndGroup());
        this.listener = listener;
    }

    @Override
    protected void deserializeResponse() {
        // The whole response object goes to BlogPostEntity; no field is picked out here.
        BlogPostEntity res = new BlogPostEntity(jsonResponse, getContext());

        if(listener!=null) {
            listener.responseWSBlogPost(res);
        }
    }

    @Override
    protected void deserializeError() {

    }

    public interface WSBlogPostsResponse {
        public void responseWSBlogPost(BlogPostEntity res);
        public void responseWSBlogPostError();
    }
}
