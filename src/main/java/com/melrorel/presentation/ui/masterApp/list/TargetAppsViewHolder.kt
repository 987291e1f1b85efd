/*
 * Renders a companion-app row and turns the item's TargetButtonConfiguration into the row's
 * display. It sets which of the add, manage and go-to-store buttons and the downloading label are
 * visible, their texts, and the MasterAppEvent each button carries in its tag. The init block
 * wires and tints each button once, and bind and the populate methods only change visibility, text
 * and tags, so a recycled holder shows the new item. A button whose tag is null, or holds
 * something other than a MasterAppEvent, sends nothing when tapped.
 */
package com.melrorel.presentation.ui.masterApp.list

import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.squareup.picasso.Picasso
import com.melrorel.bigisland.R
import com.melrorel.fragment.FragmentHelper
import com.melrorel.helpers.appInstalledOrNot
import com.melrorel.nationalparks.databinding.CompanionItemDownloadBinding
import com.melrorel.presentation.model.masterApp.AppTargetModel
import com.melrorel.presentation.model.masterApp.TargetButtonConfiguration
import com.melrorel.presentation.ui.masterApp.MasterAppEvent

class TargetAppsViewHolder(val binding: CompanionItemDownloadBinding, onItemClick: (MasterAppEvent) -> Unit) : RecyclerView.ViewHolder(binding.root) {

    /**
     * The listeners read the tag at click time instead of capturing an item, so one listener per
     * button serves every item this holder is later bound to.
     */
    init {
        // Each button dispatches the event stored in its tag, if any.
        binding.add.setOnClickListener { v ->
            (v?.tag as? MasterAppEvent)?.let { event -> onItemClick(event) }
        }
        binding.goToStore.setOnClickListener { v ->
            (v?.tag as? MasterAppEvent)?.let { event -> onItemClick(event) }
        }
        binding.manage.setOnClickListener { v ->
            (v?.tag as? MasterAppEvent)?.let { event -> onItemClick(event) }
        }
        // The color is read once, when the holder is created, so rebinding never tints the buttons
        // again.
        val color = FragmentHelper.getFirstColor(binding.root.context)
        binding.add.setTextColor(color)
        binding.manage.setTextColor(color)
        binding.goToStore.setTextColor(color)
        // One drawable instance with one color filter becomes the background of all three buttons,
        // so the three buttons share it.
        val bg = ContextCompat.getDrawable(binding.root.context, R.drawable.rounded_button_app)
        bg?.colorFilter = PorterDuffColorFilter(color, PorterDuff.Mode.SRC_ATOP)
        binding.add.background = bg
        binding.manage.background = bg
        binding.goToStore.background = bg
    }

    fun bind(item: AppTargetModel) {
        // The root tag holds the model itself rather than an event, and no click listener is set
        // on the root here.
        binding.root.tag = item
        binding.name.text = item.name
        Picasso.get().load(item.icon).placeholder(com.melrorel.nationalparks.R.drawable.noimage160).into(binding.image)
        // Each branch sets visibility and tags again, because the holder may still carry what its
        // previous item left on the views.
        when (val config = item.config) {
            is TargetButtonConfiguration.ThirdAppConfig -> {
                populateAsThirdPartyApp(config)
            }

            TargetButtonConfiguration.InstalledAppConfig -> {
                populateAsInstalledApp(item)
            }

            TargetButtonConfiguration.DownloadingAppConfig -> {
                populateAsDownloading()
            }

            TargetButtonConfiguration.OfflineReadyAppConfig -> {
                populateAsOfflineReady(item)
            }

            TargetButtonConfiguration.OfflineNoDataAppConfig -> {
                populateAsOfflineNotReady()
            }

            TargetButtonConfiguration.CurrentAppConfig -> {
                populateAsCurrentApp(item)
            }

            TargetButtonConfiguration.DefaultAppConfig -> {
                populateAsDefault(item)
            }
        }
    }

    /**
     * Same buttons as an installed app, leaving progress mode first.
     */
    private fun populateAsCurrentApp(item: AppTargetModel) {
        // Pairs with the toProgress call in populateAsDownloading, so a holder reused from a
        // downloading row shows a normal button again.
        binding.add.fromProgress(false)
        binding.add.setText(R.string.open_app)
        binding.add.visibility = View.VISIBLE
        binding.manage.visibility = View.VISIBLE
        binding.downloading.visibility = View.GONE
        binding.goToStore.visibility = View.GONE
        binding.goToStore.tag = null
        binding.add.tag = MasterAppEvent.OpenTargetClick(item)
        binding.manage.tag = MasterAppEvent.ManageTargetClick(item)
    }

    /**
     * Only the add button is shown, and it sends AddTargetClick; the manage and store tags are
     * cleared so the hidden buttons hold no old event.
     */
    private fun populateAsDefault(item: AppTargetModel) {
        binding.add.fromProgress(false)
        binding.add.setText(R.string.add)
        binding.add.visibility = View.VISIBLE
        binding.downloading.visibility = View.GONE
        binding.manage.visibility = View.GONE
        binding.goToStore.visibility = View.GONE
        binding.goToStore.tag = null
        binding.manage.tag = null
        binding.add.tag = MasterAppEvent.AddTargetClick(item)
    }

    private fun populateAsOfflineNotReady() {
        // No button is shown and every tag is cleared, which leaves only this fixed message.
        binding.downloading.text = "Not available in offline mode"
        binding.downloading.visibility = View.VISIBLE
        binding.manage.visibility = View.GONE
        binding.add.visibility = View.GONE
        binding.goToStore.visibility = View.GONE
        binding.add.tag = null
        binding.goToStore.tag = null
        binding.manage.tag = null
    }

    /**
     * Works like the installed case but without the manage button, and the open button sends
     * OpenOfflineTargetClick rather than OpenTargetClick.
     */
    private fun populateAsOfflineReady(item: AppTargetModel) {
        binding.add.setText(R.string.open_app)
        binding.downloading.visibility = View.GONE
        binding.manage.visibility = View.GONE
        binding.goToStore.visibility = View.GONE
        binding.add.visibility = View.VISIBLE
        binding.add.tag = MasterAppEvent.OpenOfflineTargetClick(item)
        binding.goToStore.tag = null
        binding.manage.tag = null
    }

    /**
     * The add button stays visible in its progress form next to the downloading label, and its
     * null tag means a tap on it sends nothing.
     */
    private fun populateAsDownloading() {
        binding.add.setText(R.string.add)
        binding.add.toProgress()
        binding.manage.visibility = View.GONE
        binding.goToStore.visibility = View.GONE
        binding.add.visibility = View.VISIBLE
        binding.downloading.visibility = View.VISIBLE
        binding.add.tag = null
        binding.goToStore.tag = null
        binding.manage.tag = null
    }

    /**
     * The open button sends OpenTargetClick and the manage button sends ManageTargetClick, both
     * carrying the same item.
     */
    private fun populateAsInstalledApp(item: AppTargetModel) {
        binding.add.fromProgress(false)
        binding.add.setText(R.string.open_app)
        binding.manage.visibility = View.VISIBLE
        binding.goToStore.visibility = View.GONE
        binding.downloading.visibility = View.GONE
        binding.add.visibility = View.VISIBLE
        binding.add.tag = MasterAppEvent.OpenTargetClick(item)
        binding.manage.tag = MasterAppEvent.ManageTargetClick(item)
    }

    private fun populateAsThirdPartyApp(config: TargetButtonConfiguration.ThirdAppConfig) {
        // If the schema's app is installed, the button reads go_to_app and sends
        // OpenAppClick(schema); otherwise it reads go_to_store and sends OpenStoreClick(storeUrl).
        binding.goToStore.setText(
            if (appInstalledOrNot(binding.goToStore.context, config.schema)) R.string.go_to_app
            else R.string.go_to_store
        )
        binding.add.visibility = View.GONE
        binding.manage.visibility = View.GONE
        binding.downloading.visibility = View.GONE
        binding.goToStore.visibility = View.VISIBLE
        binding.add.tag = null
        binding.manage.tag = null
        // appInstalledOrNot is called a second time here, apart from the label check above.
        binding.goToStore.tag =
            if (appInstalledOrNot(binding.goToStore.context, config.schema))
                MasterAppEvent.OpenAppClick(config.schema)
            else
                MasterAppEvent.OpenStoreClick(config.storeUrl)
    }
}
