/*
 * Shows one web page inside a fragment. The URL and screen name arrive in the arguments Bundle and
 * are read in onCreate. onCreateView then inflates the binding, configures the WebView and passes
 * a non-empty URL to startWebView. startWebView installs the page and console clients, shows a
 * progress bar, and either loads the URL or, when offline, shows a toast and hides the bar. The
 * binding exists only between onCreateView and onDestroyView, so binding must not be read outside
 * that window.
 */
package com.landevia.jagran.android.activity.snaukri.webview

import android.app.ProgressDialog
import android.content.Context
import android.net.http.SslError
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.ConsoleMessage
import android.webkit.SslErrorHandler
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.fragment.app.Fragment

import com.landevia.jagran.android.activity.snaukri.EventAndScreenAnalytic
import com.landevia.jagran.android.activity.snaukri.R
import com.landevia.jagran.android.activity.snaukri.databinding.WebviewgcmBinding
import com.landevia.jagran.android.activity.snaukri.utils.CheckInternet
import com.landevia.jagran.android.activity.snaukri.utils.MyToast

class SNWebviewFragment : Fragment() {
    private var urladdress: String? = null
    private var _binding: WebviewgcmBinding? = null
    var loading: Boolean = false
    private var mContext: Context? = null;
    private var screenName: String? = null

    /**
     * Non-null view of _binding; it throws if read before onCreateView or after onDestroyView,
     * which sets the backing field to null.
     */
    private val binding get() = _binding!!

    /**
     * Builds a new fragment whose arguments carry the URL under "data" and the screen name under
     * "screenname", the keys onCreate reads back; it returns that new fragment and leaves the
     * receiver untouched.
     */
    fun newInstance(url: String, screenName: String): SNWebviewFragment {
        val fragment = SNWebviewFragment()
        val args = Bundle()
        args.putString("data", url)
        args.putString("screenname", screenName)
        fragment.arguments = args
        return fragment
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        mContext = context
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // With no arguments, urladdress and screenName stay null, so onCreateView later skips
        // loading altogether.
        if (arguments != null) {
            urladdress = arguments?.getString("data")

            try {
                screenName = arguments?.getString("screenname")
            } catch (e: Exception) {
            }

        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // attachToRoot is false because the fragment manager attaches the returned root view
        // itself.
        _binding = WebviewgcmBinding.inflate(inflater, container, false)
        val root: View = binding.root


        try {
            // Passing true also clears disk cache files, so together with the cleared back history
            // each newly created view starts from a fresh load.
            binding.webView?.clearCache(true)
            binding.webView?.clearHistory()

        } catch (e: Exception) {
        }
        binding.webView?.settings?.javaScriptEnabled = true
        binding.webView?.settings?.javaScriptEnabled = true
        binding.webView?.settings?.loadWithOverviewMode = true
        binding.webView?.settings?.useWideViewPort = true
        binding.webView?.settings?.builtInZoomControls = false
        binding.webView?.settings?.displayZoomControls = false
        binding.webView?.settings?.setSupportZoom(false)
        binding.webView?.settings?.javaScriptCanOpenWindowsAutomatically = true
        binding.webView?.settings?.allowFileAccess = true
        binding.webView?.settings?.domStorageEnabled = true

        // Placeholder client; startWebView replaces it with one that logs console messages.
        binding.webView?.webChromeClient = object : WebChromeClient() {

        }

        try {
            // A null or empty URL leaves the WebView blank and never calls startWebView.
            urladdress?.let {
                if (it.isNotEmpty()) {
                    startWebView(it)
                }
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }

        return root
    }


    private fun startWebView(url: String) {

        binding.progressContainer!!.progressBar.visibility = View.VISIBLE
        binding.progressContainer!!.progressBar.visibility = View.VISIBLE
        // Installed before loadUrl so the very first navigation already goes through these
        // callbacks.
        binding.webView?.webViewClient = object : WebViewClient() {

            var progressDialog: ProgressDialog? = null

            override fun onReceivedSslError(
                view: WebView?,
                handler: SslErrorHandler?,
                error: SslError?
            ) {
                // the default implementation cancels loading of pages with certificate errors
                super.onReceivedSslError(view, handler, error)
            }

            // Returning true after loading the URL here keeps every link navigation inside this
            // WebView instead of handing it to another app.
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                view.loadUrl(url)
                return true
            }

            override fun doUpdateVisitedHistory(
                view: WebView?,
                url: String?,
                isReload: Boolean
            ) {
                super.doUpdateVisitedHistory(view, url, isReload)
            }

            override fun onLoadResource(view: WebView, url: String) {
            }

            // Runs for every finished page, including ones reached through links; the two steps
            // sit in separate try blocks so an exception in one does not skip the other.
            override fun onPageFinished(view: WebView, url: String) {
                try {
                    binding.progressContainer!!.progressBar.visibility = View.GONE
                    binding.progressContainer!!.progressBar.visibility = View.GONE
                } catch (e: Exception) {
                    e.printStackTrace()

                }

                try {
                    if (progressDialog!!.isShowing) {
                        progressDialog!!.dismiss()
                        progressDialog = null
                    }
                } catch (e: Exception) {
                    e.printStackTrace()

                }
            }
        }
        binding.webView?.webChromeClient = object : WebChromeClient() {

            // Writes each page console message with its line number and source id to logcat under
            // the tag WebView, then returns the default result.
            override fun onConsoleMessage(consoleMessage: ConsoleMessage?): Boolean {
                Log.d(
                    "WebView", consoleMessage?.message().toString()

                            + " -- From line "
                            + consoleMessage?.lineNumber() + " of "
                            + consoleMessage?.sourceId()
                )
                return super.onConsoleMessage(consoleMessage)
            }
        }
        // mixedContentMode exists only from API 21; compatibility mode lets a secure page load
        // some insecure content as the WebView itself decides.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            binding.webView?.settings?.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
        }


        // When offline nothing is loaded: a toast with the noInternet string appears and the bar
        // is hidden so it does not keep spinning.
        if (!CheckInternet.checkConnection(activity as Context?)) {
            MyToast.getToast(
                activity as Context?,
                activity?.resources?.getString(R.string.noInternet)
            )
            try {
                binding.progressContainer!!.progressBar.visibility = View.GONE
                binding.progressContainer!!.progressBar.visibility = View.GONE
            } catch (e: Exception) {
                e.printStackTrace()

            }
        } else {
            binding.webView?.loadUrl(url)
        }
    }

    /**
     * Stops and destroys the WebView before dropping the binding, since binding reads _binding and
     * would throw once it is null.
     */
    override fun onDestroyView() {
        binding.webView?.stopLoading()
        binding.webView?.destroy()
        _binding = null
        super.onDestroyView()
    }

    /**
     * Packs screen_name, this class's name as screen_class and a fixed "detail" type into a
     * Bundle, then hands it with true to EventAndScreenAnalytic.sendGA4DefaultScreenView, which
     * decides what that flag means.
     */
    private fun sengGA4ScreenView(context: Context, screenName: String) {
        val screenAnalytic = Bundle()
        screenAnalytic.putString(
            "screen_name",
            screenName
        )
        screenAnalytic.putString(
            "screen_class",
            javaClass.name
        )
        screenAnalytic.putString(
            "screen_Type",
            "detail"
        )
        EventAndScreenAnalytic.sendGA4DefaultScreenView(
            context,
            screenAnalytic,
            true
        )
    }

}
