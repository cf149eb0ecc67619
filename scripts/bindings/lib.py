import os,re
BASE=os.path.dirname(os.path.dirname(os.path.dirname(os.path.abspath(__file__))))
ROOT=BASE+'/src/main/java'
WORK=BASE+'/target/bindings'; os.makedirs(WORK,exist_ok=True)
D=ROOT+'/app/databinding'
OK_PREFIX=('android.','androidx.','app.databinding.','java.','com.google.android.material.','com.airbnb.lottie.','com.facebook.shimmer.','com.elmerio.R')
BAD=('androidx.camera','androidx.databinding','androidx.paging','androidx.constraintlayout.motion')
# the data-binding runtime's classes its stand-in (stubs/main) has
STANDIN=('androidx.databinding.ViewDataBinding','androidx.databinding.ViewStubProxy','androidx.databinding.ViewDataBinding.IncludedLayouts','androidx.databinding.DataBindingUtil')
BASES={'h2.e_2','e_2','binding.BindingInflater','bindingcore.BindingInflater','databinding.ViewDataBinding','binding.BaseViewBinding','bindings.BindingInflater','databinding.BindingInflater'}
def src(n): return open(f'{D}/{n}.java').read()
NAMES=sorted(f[:-5] for f in os.listdir(D) if f.endswith('.java'))
def imports(s): return dict((i.split('.')[-1],i) for i in re.findall(r'^import ([\w.]+);',s,re.M))
def fqns(s):
    body=re.sub(r'^(package|import) .*$','',s,flags=re.M)
    body=re.sub(r'//.*','',body)
    return set(m for m in re.findall(r'\b((?:[a-z][\w]*\.)+[A-Z]\w*)',body) if not re.match(r'(this|super|bindings|objArr|views|root|view|\w*Binding)\.',m))
def externals(n):
    s=src(n); ext=set()
    for i in re.findall(r'^import ([\w.]+);',s,re.M)+list(fqns(s)):
        if i.startswith(OK_PREFIX) and (not i.startswith(BAD) or i in STANDIN): continue
        ext.add(i)
    return ext
def supercls(n):
    m=re.search(r'class \w+\s+extends\s+([\w.]+)',src(n)); return m.group(1) if m else None
def local_refs(n):
    s=re.sub(r'//.*','',src(n))
    return (set(re.findall(r'\b([A-Z]\w*)\b',s))&set(NAMES))-{n}
