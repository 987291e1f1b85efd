/*
 * Lays out photos, videos or scrapbook entities in a three-column grid. A refresh call turns the
 * inputs into rows of Items stored in images, and each row is one adapter position. On attach, a
 * GridLayoutManager sizes each row by the span of the row's first Item. The row's size and its
 * layout field choose one of three holders: a single image cell, an inflated custom view, or two
 * images stacked in one column. Each holder puts an Item's obj into the clicked view's tag and
 * sends every click, including delete icons, to the one listener passed in.
 */
package com.melrorel.adapters

import android.content.Context
import android.graphics.Bitmap
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.melrorel.bigisland.R
import com.melrorel.component.RoamingProtectionImageView
import com.melrorel.entities.realm.PhotoOrVideoRealmModel
import com.melrorel.fragment.trip.ScrapbookImageEntity
import java.util.Arrays

/**
 * mContext is used to build the grid layout manager and to resolve model URLs. onClick receives
 * every cell, header and delete click in the grid.
 */
open class ScrapbookGalleryImageAdapter(private val mContext: Context, private val onClick: View.OnClickListener) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Each inner list is one adapter position. It holds one Item for a full-width, single or
     * custom cell, or two Items for a stacked pair. The first Item's span sets how many of the
     * three columns the row takes.
     */
    protected val images: ArrayList<ArrayList<Item>> = ArrayList<ArrayList<Item>>()
    /**
     * This is read during bind, so a change only shows on rows bound after it.
     */
    protected var showDeleteIcon = false

    /**
     * No header view, full-width rows or corner view, only the repeating image pattern.
     */
    fun refresh(images: ArrayList<PhotoOrVideoRealmModel>?) {
        distributePhotoOrVideoRealmModel(0, null, 0, images)
    }

    /**
     * Each rowImages entry becomes a full-width row above the image pattern.
     */
    fun refresh(rowImages: ArrayList<PhotoOrVideoRealmModel>?, images: ArrayList<PhotoOrVideoRealmModel>?) {
        distributePhotoOrVideoRealmModel(0, rowImages, 0, images)
    }

    /**
     * topRowWiew and cellView are layout resource ids, and a value of zero or less leaves that
     * view out.
     */
    fun refresh(topRowWiew: Int, rowImages: ArrayList<PhotoOrVideoRealmModel>?, cellView: Int, images: ArrayList<PhotoOrVideoRealmModel>?) {
        distributePhotoOrVideoRealmModel(topRowWiew, rowImages, cellView, images)
    }

    /**
     * Clears and rebuilds images in order: header layout, full-width rows, optional corner view,
     * then the image cycle.
     */
    private fun distributePhotoOrVideoRealmModel(topRowWiew: Int, himages: ArrayList<PhotoOrVideoRealmModel>?, cellView: Int,
                                                 images: ArrayList<PhotoOrVideoRealmModel>?) {
        this.images.clear()
        // The value 3 is both the span of the full-width rows and the starting point of the
        // counter whose value mod 6 drives the cycle below.
        var counter = 3
        // top view that spans the whole screen
        if (topRowWiew > 0) {
            val its = ArrayList(Arrays.asList(Item(topRowWiew, counter)))
            this.images.add(its)
        }
        if (himages != null && !himages.isEmpty()) {
            for (prm in himages) {
                val its = ArrayList(Arrays.asList(Item(prm, counter, mContext)))
                this.images.add(its)
            }
        }

        var vertical_imgs = ArrayList<Item>()
        // view on the top left corner under top image view that takes one column of the row
        if (cellView > 0) {
            // The corner view fills column one, so starting at 4 shifts the cycle by one. The
            // first two images then finish that line as single cells.
            val its = ArrayList(Arrays.asList(Item(cellView, 1)))
            this.images.add(its)
            counter = 4
        }
        // ordinary images and videos
        if (images != null && !images.isEmpty()) {
            // Without a corner view the first image gets counter 4. Counters 4, 5 and 6 are single
            // cells. Counter 7 is a span-2 cell, and 8 with 9 form a stacked pair beside it.
            // Counters 10, 11 and 12 are singles. Counters 13 with 14 form a pair, and 15 is a
            // span-2 cell next to that pair. Counter 16 starts the cycle again. Every twelve
            // images therefore fill four full lines.
            var vertical = true
            // vCounter is counter plus 8, set at each counter 1 mod 6. It is always set before the
            // horizontal branch runs, because a 1 mod 6 counter always comes right before the 2
            // mod 6 counter that switches vertical off.
            var vCounter = 0
            for (image in images) {
                counter++
                var span = 2
                // vertical row:
                if (vertical) {
                    if (counter % 6 == 1) {
                        // Counter 7 gives vCounter 15, so the later branch sees counter%vCounter
                        // as 9 through 14, then 0 at 15.
                        vCounter = counter + 8
                        span = 2
                    } else {
                        span = 1
                    }
                    vertical_imgs.add(Item(image, span, mContext))
                    // This item is held as the top of a stacked pair, and the next item becomes
                    // its bottom.
                    if (counter % 6 == 2) {
                        // keep this item so it is paired with the next one
                        vertical = false
                        continue
                    }
                }
                // horizontal row:
                else {
                    // A result of 0 marks the span-2 cell that closes the cycle, and that cell
                    // returns the loop to the vertical branch.
                    if (counter % vCounter == 0) {
                        span = 2
                        vertical = true
                    } else {
                        vertical = false
                        span = 1
                    }
                    vertical_imgs.add(Item(image, span, mContext))
                    // vCounter - 2 (13 when vCounter is 15) opens the second stacked pair, so this
                    // item is held for the next one.
                    if (counter % vCounter == vCounter - 2) {
                        continue
                    }
                }
                // The row is complete here, either as a single item or as a pair that was held
                // over from before.
                this.images.add(vertical_imgs)
                vertical_imgs = ArrayList()
            }
        }
        // If the images run out after a held item, that item becomes a one-item row and shows as a
        // single cell.
        if (vertical_imgs.size > 0) {
            this.images.add(vertical_imgs)
        }
    }

    /**
     * Follows the same cycle as the overload above, with two differences: it accepts several
     * full-width header layouts, and each Item's obj is the entity itself, so click tags carry the
     * ScrapbookImageEntity.
     */
    protected fun distributePhotoOrVideoRealmModel(topRowViews: ArrayList<Int>?, himages: ArrayList<ScrapbookImageEntity>?, cellView: Int,
                                                   images: ArrayList<ScrapbookImageEntity>?) {
        this.images.clear()
        var counter = 3
        // top view that spans the whole screen
        if (topRowViews != null && topRowViews.size > 0) {
            for (id in topRowViews) {
                val its = ArrayList(Arrays.asList(Item(id, counter)))
                this.images.add(its)
            }
        }
        if (himages != null && !himages.isEmpty()) {
            for (prm in himages) {
                // The entity is both the image source and the obj that later becomes the click
                // tag.
                val its = ArrayList(Arrays.asList<Item>(Item(prm, counter, prm)))
                this.images.add(its)
            }
        }

        var vertical_imgs = ArrayList<Item>()
        // view on the top left corner under top image view that takes one column of the row
        if (cellView > 0) {
            val its = ArrayList(Arrays.asList(Item(cellView, 1)))
            this.images.add(its)
            counter = 4
        }
        // ordinary images and videos
        if (images != null && !images.isEmpty()) {
            var vertical = true
            var vCounter = 0
            for (image in images) {
                counter++
                var span = 2
                // vertical row:
                if (vertical) {
                    if (counter % 6 == 1) {
                        vCounter = counter + 8
                        span = 2
                    } else {
                        span = 1
                    }
                    vertical_imgs.add(Item(image, span, image))
                    if (counter % 6 == 2) {
                        // keep this item so it is paired with the next one
                        vertical = false
                        continue
                    }
                }
                // horizontal row:
                else {
                    if (counter % vCounter == 0) {
                        span = 2
                        vertical = true
                    } else {
                        vertical = false
                        span = 1
                    }
                    vertical_imgs.add(Item(image, span, image))
                    if (counter % vCounter == vCounter - 2) {
                        continue
                    }
                }
                this.images.add(vertical_imgs)
                vertical_imgs = ArrayList()
            }
        }
        if (vertical_imgs.size > 0) {
            this.images.add(vertical_imgs)
        }
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        // Three columns, so a span-3 row fills a line, and a span-1 stacked pair fills one column.
        val manager = GridLayoutManager(mContext, 3)
        manager.setSpanSizeLookup(object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                // For a stacked pair this returns the first Item's span, which the cycle always
                // sets to 1.
                return images[position][0].span
            }

        })
        recyclerView.layoutManager = manager
    }

    override fun getItemCount(): Int {
        return images.size
    }

    override fun getItemViewType(position: Int): Int {
        // This order matches onBindViewHolder: two Items give a pair, and one Item with a layout
        // id gives a custom view.
        if (images[position].size > 1) return TYPE_VERTICAL
        if (images[position][0].layout > 0)
            return TYPE_SQUARE_VIEW
        return TYPE_SQUARE
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        var v: View
        when (viewType) {
            TYPE_SQUARE_VIEW -> {
                val inflater = parent.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
                v = inflater.inflate(R.layout.smart_gallery_image_view, parent, false)
                return SquareViewHolder(v)
            }
            TYPE_VERTICAL -> {
                val inflater = parent.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
                v = inflater.inflate(R.layout.smart_gallery_vertical_square_images, parent, false)
                return VerticalImagesViewHolder(v)
            }
            else -> {
                val inflater = parent.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
                v = inflater.inflate(R.layout.smart_gallery_image_cell, parent, false)
                return SquareImageViewHolder(v)
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val imgs = images[position]
        // The size check comes first, as in getItemViewType, so this cast targets the holder built
        // for TYPE_VERTICAL.
        if (imgs.size > 1) {
            (holder as VerticalImagesViewHolder).bind(imgs, onClick)
        } else if (holder is SquareImageViewHolder) {
            holder.bind(imgs, onClick)
        } else if (holder is SquareViewHolder) {
            holder.bind(imgs, onClick)
        }
    }

    /**
     * Holds one cell's content. It is either a layout resource (layout > 0) or an image given by
     * URL or bitmap. It also carries the span, the obj used as a click tag, and the icons passed
     * to the image view.
     */
    class Item {
        constructor(layout: Int, span: Int) {
            this.span = span
            this.layout = layout
        }

        constructor(image: String) {
            this.image = image
        }

        constructor(image: String, span: Int, obj: Any? = null) {
            this.image = image
            this.span = span
            this.obj = obj
        }

        constructor(image: ScrapbookImageEntity, span: Int, obj: Any? = null) {
            // Bitmap data takes precedence over the URL, and the bind methods also check bmp
            // first.
            if (image.data != null)
                bmp = image.data
            else
                this.image = image.url
            this.span = span
            this.obj = obj
        }

        var image = ""
        var extra = ""
        var span = 1
        var layout = 0
        var obj: Any? = null
        var to_load_icon = 0
        var loaded_icon = 0
        var bmp: Bitmap? = null

        constructor() {}
        /**
         * The thumbnail URL goes to image and the feature URL to extra, and both are handed to
         * loadUrl when the cell is bound.
         */
        constructor(obj: PhotoOrVideoRealmModel, span: Int, mContext: Context) {
            image = obj.getThumbUrl(mContext)
            extra = obj.getFeatureUrl(mContext)
            this.span = span
            this.obj = obj
            // The icons depend on the 360 and video flags. A plain photo gets a loaded_icon of 0.
            if (obj.is360()) {
                to_load_icon = if (obj.isVideo)
                    com.melrorel.nationalparks.R.drawable.video_360_roaming else com.melrorel.nationalparks.R.drawable.video_roaming
                loaded_icon = if (obj.isVideo)
                    R.drawable.ic_sphere_video_icon else R.drawable.ic_sphere_photo_icon
            } else {
                to_load_icon = if (obj.isVideo)
                    com.melrorel.nationalparks.R.drawable.video_roaming else com.melrorel.nationalparks.R.drawable.photo_roaming
                loaded_icon = if (obj.isVideo)
                    R.drawable.ic_video_icon else 0
            }
        }
    }

    inner class SquareImageViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val imageView: RoamingProtectionImageView
        private val squareContent: View
        private val photo360: ImageView
        private val delete: View
        fun bind(imgs: ArrayList<Item>, onClick: View.OnClickListener) {
            imageView.setIcons(imgs[0].to_load_icon, imgs[0].loaded_icon)
            imageView.scaleType = ImageView.ScaleType.CENTER_CROP
            if (imgs[0].bmp != null) {
                imgs[0].bmp?.let { imageView.loadBmp(it) }
            } else {
                imageView.loadUrl(imgs[0].image, imgs[0].extra)
            }
            // With the height constrained, 3:1 makes a full-width cell one column tall. 3:3 keeps
            // a cell square.
            val params = squareContent.layoutParams as ConstraintLayout.LayoutParams?
            params?.dimensionRatio =
                if (imgs[0].span == 3) "H,3:1" else "H,3:3"
            photo360.visibility = View.GONE
            // The listener learns which item was clicked from this tag.
            squareContent.tag = imgs[0].obj
            squareContent.setOnClickListener(onClick)
            // The delete icon gets the same tag and listener, so onClick has to tell the two views
            // apart itself.
            if (showDeleteIcon) {
                delete.visibility = View.VISIBLE
                delete.tag = imgs[0].obj
                delete.setOnClickListener(onClick)
            } else {
                delete.visibility = View.GONE
            }
        }

        init {
            squareContent = itemView.findViewById(R.id.square_content)
            imageView = itemView.findViewById<View>(R.id.gridImageview) as RoamingProtectionImageView
            photo360 = itemView.findViewById<View>(R.id.photo360) as ImageView
            delete = itemView.findViewById(R.id.delete)
        }
    }

    inner class SquareViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val squareContent: CardView
        fun bind(imgs: ArrayList<Item>, onClick: View.OnClickListener) {
            if (imgs.size > 0) {
                val inflater = squareContent.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
                // Holders are reused across rows that use different layouts, so the old content is
                // removed before the new one is inflated.
                squareContent.removeAllViews()
                inflater.inflate(imgs[0].layout, squareContent, true)
                squareContent.setOnClickListener(onClick)
                // The card's id becomes the layout resource id, so the click listener sees which
                // custom view was clicked.
                squareContent.id = imgs[0].layout
                squareContent.tag = imgs[0].obj
            }
            val params = squareContent.layoutParams as ConstraintLayout.LayoutParams?
            params?.dimensionRatio =
                if (imgs[0].span == 3) "H,3:1" else "H,3:3"
        }

        init {
            squareContent = itemView.findViewById<View>(R.id.square_content) as CardView
        }
    }

    inner class VerticalImagesViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val squareContentTop: View
        private val squareContentBottom: View
        private val imageView1: RoamingProtectionImageView
        private val imageView2: RoamingProtectionImageView
        private val delete1: View
        private val delete2: View
        fun bind(imgs: ArrayList<Item>, onClick: View.OnClickListener) {
            // imgs[0] fills the top square and imgs[1] the bottom one, and each gets its own tag
            // and delete icon.
            imageView1.setIcons(imgs[0].to_load_icon, imgs[0].loaded_icon)
            imageView1.scaleType = ImageView.ScaleType.CENTER_CROP
            if (imgs[0].bmp != null) {
                imgs[0].bmp?.let { imageView1.loadBmp(it) }
            } else {
                imageView1.loadUrl(imgs[0].image, imgs[0].extra)
            }
            imageView2.setIcons(imgs[1].to_load_icon, imgs[1].loaded_icon)
            imageView2.scaleType = ImageView.ScaleType.CENTER_CROP
            if (imgs[1].bmp != null) {
                imgs[1].bmp?.let { imageView2.loadBmp(it) }
            } else {
                imageView2.loadUrl(imgs[1].image, imgs[1].extra)
            }
            squareContentTop.tag = imgs[0].obj
            squareContentTop.setOnClickListener(onClick)
            squareContentBottom.tag = imgs[1].obj
            squareContentBottom.setOnClickListener(onClick)
            if (showDeleteIcon) {
                delete1.visibility = View.VISIBLE
                delete1.tag = imgs[0].obj
                delete1.setOnClickListener(onClick)
                delete2.visibility = View.VISIBLE
                delete2.tag = imgs[1].obj
                delete2.setOnClickListener(onClick)
            } else {
                delete1.visibility = View.GONE
                delete2.visibility = View.GONE
            }
        }

        init {
            squareContentTop = itemView.findViewById(R.id.square_content_top)
            squareContentBottom = itemView.findViewById(R.id.square_content_bottom)
            imageView1 = itemView.findViewById<View>(R.id.gridImageview1) as RoamingProtectionImageView
            imageView2 = itemView.findViewById<View>(R.id.gridImageview2) as RoamingProtectionImageView
            delete1 = itemView.findViewById(R.id.delete1)
            delete2 = itemView.findViewById(R.id.delete2)
        }
    }

    /**
     * These view type ids are returned by getItemViewType and switched on in onCreateViewHolder.
     */
    companion object {
        private const val TYPE_SQUARE = 0
        private const val TYPE_VERTICAL = 1
        private const val TYPE_SQUARE_VIEW = 2
    }
}
