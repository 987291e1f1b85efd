/*
 * Draws a textured unit sphere, seen from its centre, with OpenGL ES 1.x fixed-function calls as a
 * GLSurfaceView renderer. onSurfaceCreated sets the GL state, creates one texture and builds the
 * vertex, texture-coordinate and index buffers. onSurfaceChanged sets the viewport and projection.
 * onDrawFrame applies either a given 4x4 rotation matrix or the default matrix plus the summed
 * angles, uploads the current bitmap and draws. The setters only store values that the next frame
 * uses. The buffers are static, so all instances share them.
 */
package com.melrorel.fragment.panorama;

import android.graphics.Bitmap;
import android.opengl.GLSurfaceView;
import android.opengl.GLU;
import android.opengl.GLUtils;

import com.melrorel.utils.LLog;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;
import java.nio.ShortBuffer;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

public class SphereRenderer implements GLSurfaceView.Renderer {
    /**
     * Vertical field of view in degrees for gluPerspective. setFovy changes it and sets new_fovy
     * so that the next frame rebuilds the projection.
     */
    private float fovy = 70.0f;
    private boolean new_fovy = false;
    private int mTextureID;
    private float aspect;
    private Bitmap mBitmap = null;
    /**
     * Static, so each onSurfaceCreated of any instance replaces these three buffers for every
     * renderer.
     */
    private static ShortBuffer sphereFaces = null;
    private static FloatBuffer sphereVertex = null;
    private static FloatBuffer textureBuffer = null;
    /**
     * Number of triangles, and drawing uses nFaces * 3 indices. 30 segments give 30 * 30 * 2 =
     * 1800 triangles.
     */
    private int nFaces = 0;

    public void setBitmap(Bitmap mBitmap) {
        this.mBitmap = mBitmap;
    }

    public void onSurfaceCreated(GL10 gl, EGLConfig config) {
        try {
            gl.glClearColor(0.1f, 0.1f, 0.1f, 0.5f);
            gl.glEnable(GL10.GL_DEPTH_TEST);
            gl.glEnable(GL10.GL_CULL_FACE);
            gl.glFrontFace(GL10.GL_CCW);
            prepareTexture(gl);
            prepareBuffers();
        }
        catch (Exception er){
            er.printStackTrace();
        }
    }

    private void prepareTexture(GL10 gl) {
        try {
            int[] textures = new int[1];
            // One texture name is generated and kept in mTextureID; its pixels are uploaded later,
            // in onDrawFrame.
            gl.glGenTextures(1, textures, 0);
            mTextureID = textures[0];
            gl.glBindTexture(GL10.GL_TEXTURE_2D, mTextureID);
            // Linear interpolation for filters
            gl.glTexParameterf(
                    GL10.GL_TEXTURE_2D,
                    GL10.GL_TEXTURE_MIN_FILTER, GL10.GL_LINEAR);
            gl.glTexParameterf(
                    GL10.GL_TEXTURE_2D,
                    GL10.GL_TEXTURE_MAG_FILTER, GL10.GL_LINEAR);
            gl.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_WRAP_S, GL10.GL_REPEAT);
            gl.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_WRAP_T, GL10.GL_REPEAT);
            // GL_REPLACE makes the texture colour replace the vertex colour, so the glColor4f set
            // before drawing is not mixed into the textured sphere.
            gl.glTexEnvf(GL10.GL_TEXTURE_ENV, GL10.GL_TEXTURE_ENV_MODE, GL10.GL_REPLACE);

        }
        catch (Exception er){
            er.printStackTrace();
        }
    }

    public void onSurfaceChanged(GL10 gl, int width, int height) {
        try {
            gl.glViewport(0, 0, width, height);
            // A height of 0 does not throw here, because float division gives Infinity, or NaN
            // when both sizes are 0.
            aspect = (float) width / (float) height;
            reinitProjections(gl);
        }
        catch (Exception er){
            er.printStackTrace();
        }
    }

    private void reinitProjections(GL10 gl) {
        try {
            gl.glMatrixMode(GL10.GL_PROJECTION);
            gl.glLoadIdentity();
            // Near 0.4 and far 2.0 bracket the unit sphere around the eye at the origin, so the
            // whole surface stays inside the depth range.
            GLU.gluPerspective(gl, fovy, aspect, 0.4f, 2.0f);
            gl.glMatrixMode(GL10.GL_MODELVIEW);
            gl.glLoadIdentity();
        }
        catch (Exception er){
            er.printStackTrace();
        }
    }

    public void onDrawFrame(GL10 gl) {
        try {
            // setFovy only sets the flag; the projection matrix itself is rebuilt here, inside the
            // drawing call.
            if (new_fovy) {
                reinitProjections(gl);
                new_fovy = false;
            }
            gl.glClear(GL10.GL_COLOR_BUFFER_BIT | GL10.GL_DEPTH_BUFFER_BIT);
            gl.glLoadIdentity();

            // A 16-element matrix from setRotate(float[]) replaces the model-view matrix
            // completely. Without one, the default matrix is loaded, then rx is applied as a
            // rotation about y and ry as a rotation about z.
            if (rotation != null)
                gl.glLoadMatrixf(rotation, 0);
            else {
                /* default mode */
                gl.glLoadIdentity();
                // glLoadMatrixf reads trans column by column, so a model point (x, y, z) becomes
                // (y, z, x) in eye space, and the sphere's polar z axis points up the screen's y
                // axis.
                gl.glLoadMatrixf(trans, 0);
                gl.glRotatef(rx, 0f, 1f, 0f);
                gl.glRotatef(ry, 0f, 0f, 1f);
            }

            if(sphereVertex != null && textureBuffer != null && sphereFaces != null) {
                gl.glEnable(GL10.GL_TEXTURE_2D);
                /* bind texture */
                gl.glBindTexture(GL10.GL_TEXTURE_2D, mTextureID);
                // While a bitmap is set, it is uploaded to the texture again on every frame.
                if (mBitmap != null)
                    GLUtils.texImage2D(GL10.GL_TEXTURE_2D, 0, mBitmap, 0);

                /* activate arrays */
                gl.glEnableClientState(GL10.GL_VERTEX_ARRAY);
                gl.glEnableClientState(GL10.GL_TEXTURE_COORD_ARRAY);

                /* vertex */
                gl.glVertexPointer(3, GL10.GL_FLOAT, 0, sphereVertex);
                /* texture */
                gl.glTexCoordPointer(2, GL10.GL_FLOAT, 0, textureBuffer);

                /* draw now */
                if(nFaces > 0) {
                    gl.glColor4f(0.1f, 0.1f, 0.1f, 0.5f);
                    // 1800 triangles give 5400 unsigned-short indices.
                    gl.glDrawElements(GL10.GL_TRIANGLES, nFaces * 3, GL10.GL_UNSIGNED_SHORT, sphereFaces);
                }
                gl.glDisable(GL10.GL_TEXTURE_2D);

                /* clean up */
                gl.glDisableClientState(GL10.GL_VERTEX_ARRAY);
                gl.glDisableClientState(GL10.GL_NORMAL_ARRAY);
                gl.glDisableClientState(GL10.GL_TEXTURE_COORD_ARRAY);
            }
        }
        catch (Exception er){
            LLog.INSTANCE.e("glCrash",er.toString());
            er.printStackTrace();
        }
    }

    private void prepareBuffers() {
        try {
            // With 30 segments there are 31 * 31 = 961 vertices, because both loops below use <=.
            // The seam and the poles therefore get duplicate vertices with their own texture
            // coordinates.
            final int numSegments = 30;
            double fdegreeX;
            double fdegreeY;
            float x, y, z;

            /* allocate buffers (sizes in bytes) */
            sphereFaces = ByteBuffer.allocateDirect(10812).order(ByteOrder.nativeOrder()).asShortBuffer();
            // 961 * 3 floats * 4 bytes = 11532 bytes of positions, 961 * 2 * 4 = 7688 bytes of
            // texture coordinates, and 5400 shorts * 2 = 10800 bytes of indices. Each allocation
            // is a few bytes larger than needed.
            sphereVertex = ByteBuffer.allocateDirect(11538).order(ByteOrder.nativeOrder()).asFloatBuffer();
            textureBuffer = ByteBuffer.allocateDirect(7692).order(ByteOrder.nativeOrder()).asFloatBuffer();

            /*
               vertex  stored: first one then the seconds and so on
               first goes the x then y and finaly the z
            */
            for (int latNumber = 0; latNumber <= numSegments; latNumber++) {
                float theta = (latNumber / (float) numSegments);
                for (int longNumber = 0; longNumber <= numSegments; longNumber++) {
                    float phi = (longNumber / (float) numSegments);

                    // theta maps to latitude from -pi/2 to pi/2 and phi to longitude from 0 to
                    // 2pi, giving points on the unit sphere with z as the polar axis. For example,
                    // theta 0.5 and phi 0 give (1, 0, 0), and theta 0 gives z = -1. Texture
                    // coordinates are stored as 1 - phi and 1 - theta.
                    fdegreeX = (theta - 0.5) * Math.PI;
                    fdegreeY = 2.0f * phi * Math.PI;
                    x = (float) (Math.cos(fdegreeX) * Math.cos(fdegreeY));
                    z = (float) Math.sin(fdegreeX);
                    y = (float) (Math.cos(fdegreeX) * Math.sin(fdegreeY));

                    /* now store the vertex */
                    sphereVertex.put(x);
                    sphereVertex.put(y);
                    sphereVertex.put(z);

                    /* and the texture */
                    textureBuffer.put(1.0f - phi);
                    textureBuffer.put(1.0f - theta);

                }
            }

            int first;
            int second;
            nFaces = 0;
            for (int latNumber = 0; latNumber < numSegments; latNumber++) {
                // Each row holds numSegments + 1 = 31 vertices, so first is a vertex in this
                // latitude row and second is the vertex above it in the next row. Each quad gives
                // two triangles. For example, latNumber 0 and longNumber 0 give (0, 1, 31) and
                // (31, 1, 32). The largest index is 930 + 29 + 1 = 960, which fits in a short.
                first = latNumber * (numSegments + 1);
                second = (latNumber + 1) * (numSegments + 1);
                for (int longNumber = 0; longNumber < numSegments; longNumber++, first++, second++) {
                    sphereFaces.put((short) first);
                    sphereFaces.put((short) (first + 1));
                    sphereFaces.put((short) second);

                    sphereFaces.put((short) second);
                    sphereFaces.put((short) (first + 1));
                    sphereFaces.put((short) (second + 1));
                    nFaces += 2;
                }
            }

            // rewind the buffers for drawing
            sphereVertex.position(0);
            // After the puts, all three buffers are rewound to position 0 so that GL reads them
            // from the start.
            sphereFaces.position(0);
            textureBuffer.position(0);
        } catch (Exception e) {
            // On failure all three buffers are set to null, and onDrawFrame then skips drawing.
            sphereVertex = null;
            sphereFaces = null;
            textureBuffer = null;
            e.printStackTrace();
        }
    }

    public void setFovy(float fovy) {
        this.fovy = fovy;
        new_fovy = true;
    }

    /* rotation matrix */
    private float[] rotation = null;

    /**
     * Null, or any length other than 16, clears the matrix, and drawing falls back to the default
     * matrix with rx and ry. The array is cloned, so later changes the caller makes to it do not
     * reach the renderer.
     */
    public void setRotate(float[] rotation) {
        if ((rotation != null) && (rotation.length == 16)) {
            this.rotation = rotation.clone();
        } else this.rotation = null;
    }

    private float rx = 0; /* rotation x */
    private float ry = 0; /* rotation y */

    /**
     * Adds to the stored angles instead of replacing them, in degrees as glRotatef takes them. For
     * example, two calls with rx 10 leave a rotation of 20 about y. The angles apply only while no
     * rotation matrix is set.
     */
    public void setRotate(float rx, float ry) {
        this.rx += rx;
        this.ry += ry;
    }

    /* default transformation matrix */
    private float[] trans = {
            0, 0, 1, 0,
            1, 0, 0, 0,
            0, 1, 0, 0,
            0, 0, 0, 1};
}
